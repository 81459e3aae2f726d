// Stand-in for AppLovin SDK: class com.applovin.impl.adview.activity.b.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.adview.activity.b;

public class a_2 {
    public static void i(com.applovin.impl.adview.activity.b.a_2 p0, android.view.View p1) {}
    public static void h(com.applovin.impl.adview.activity.b.a_2 p0, android.view.View p1) {}
    public static void g(com.applovin.impl.adview.activity.b.a_2 p0) {}
    public static void f(com.applovin.impl.adview.p_2 p0, Runnable p1) {}
    public static void e(com.applovin.impl.adview.activity.b.a_2 p0, String p1) {}
}
