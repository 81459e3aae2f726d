// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
