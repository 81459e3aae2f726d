// Stand-in for AppLovin SDK: class com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void a(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer p0) {}
    public static void c(com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer p0, int p1) {}
}
