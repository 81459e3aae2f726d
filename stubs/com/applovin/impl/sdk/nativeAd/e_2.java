// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.nativeAd.e_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk.nativeAd;

public class e_2 {
    public static void c(com.applovin.impl.sdk.nativeAd.e_2 p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p1) {}
}
