// Stand-in for AppLovin SDK: class com.applovin.impl.mediation.ads.MaxAdViewImpl, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void b(com.applovin.impl.mediation.ads.MaxAdViewImpl p0, com.applovin.impl.mediation.b.b_2 p1) {}
    public static void c(com.applovin.impl.mediation.ads.MaxAdViewImpl p0, com.applovin.impl.mediation.b.b_2 p1) {}
}
