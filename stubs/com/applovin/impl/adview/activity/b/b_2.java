// Stand-in for AppLovin SDK: class com.applovin.impl.adview.activity.b.b_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.adview.activity.b;

public class b_2 {
    public static void o(com.applovin.impl.adview.activity.b.b_2 p0) {}
    public static void p(com.applovin.impl.adview.activity.b.b_2 p0) {}
    public static void n(com.applovin.impl.adview.activity.b.b_2 p0) {}
}
