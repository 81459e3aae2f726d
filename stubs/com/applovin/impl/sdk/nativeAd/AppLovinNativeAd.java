// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.nativeAd.AppLovinNativeAd, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAd {
}
