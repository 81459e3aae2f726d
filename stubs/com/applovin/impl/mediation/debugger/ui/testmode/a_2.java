// Stand-in for AppLovin SDK: class com.applovin.impl.mediation.debugger.ui.testmode.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.mediation.debugger.ui.testmode;

public class a_2 {
    public static void a(com.applovin.impl.mediation.debugger.ui.testmode.a_2 p0, android.view.View p1) {}
    public static void d(com.applovin.impl.mediation.debugger.ui.testmode.a_2 p0, android.view.View p1) {}
    public static void b(com.applovin.impl.mediation.debugger.ui.testmode.a_2 p0, android.view.View p1) {}
    public static void c(com.applovin.impl.mediation.debugger.ui.testmode.a_2 p0, android.view.View p1) {}
}
