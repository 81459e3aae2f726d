// Stand-in for AppLovin SDK: class com.applovin.mediation.nativeAds.MaxNativeAdView, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void b(com.applovin.mediation.nativeAds.MaxNativeAd p0, android.view.View p1) {}
    public static void c(com.applovin.mediation.nativeAds.MaxNativeAdView p0) {}
}
