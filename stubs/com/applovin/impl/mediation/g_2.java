// Stand-in for AppLovin SDK: class com.applovin.impl.mediation.g_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.mediation;

/**
 * Every method has an empty body except d, which always returns null, so no Runnable passed to y,
 * p, A or o is ever run here.
 */
public class g_2 {
    public static String d(com.applovin.impl.mediation.g_2 p0) { return null; }
    public static void x(com.applovin.impl.mediation.g_2 p0, android.app.Activity p1) {}
    public static void y(com.applovin.impl.mediation.g_2 p0, Runnable p1) {}
    public static void p(com.applovin.impl.mediation.g_2 p0, com.applovin.impl.mediation.b.a_2 p1, Runnable p2) {}
    public static void a(com.applovin.impl.mediation.g_2 p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {}
    public static void v(com.applovin.impl.mediation.g_2 p0, com.applovin.impl.mediation.b.a_2 p1, android.app.Activity p2) {}
    public static void r(com.applovin.impl.mediation.g_2 p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {}
    public static void A(com.applovin.impl.mediation.g_2 p0, String p1, Runnable p2) {}
    public static void t(g_2 p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {}
    public static void l(g_2 p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {}
    public static void q(com.applovin.impl.mediation.g_2 p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {}
    public static void u(com.applovin.impl.mediation.g_2 p0, android.app.Activity p1) {}
    public static void s(com.applovin.impl.mediation.g_2 p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, com.applovin.mediation.MaxAdFormat p2, android.app.Activity p3) {}
    public static void B(com.applovin.impl.mediation.g_2 p0, android.view.ViewGroup p1, androidx.lifecycle.Lifecycle p2, android.app.Activity p3) {}
    public static void z(com.applovin.impl.mediation.g_2 p0, android.app.Activity p1) {}
    public static void o(com.applovin.impl.mediation.g_2 p0, Runnable p1, com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters p2, android.app.Activity p3) {}
}
