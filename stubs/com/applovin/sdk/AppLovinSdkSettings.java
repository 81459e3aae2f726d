// Stand-in for AppLovin SDK: class com.applovin.sdk.AppLovinSdkSettings, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    public java.util.Map<String, Object> getExtraParameters() { return new java.util.HashMap<>(); }
}
