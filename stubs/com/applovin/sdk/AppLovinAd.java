// Stand-in for AppLovin SDK: class com.applovin.sdk.AppLovinAd, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.sdk;

public interface AppLovinAd {
}
