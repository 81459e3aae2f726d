// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.n_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk;

public class n_2 {
    public com.applovin.sdk.AppLovinSdkSettings getSettings() { return new com.applovin.sdk.AppLovinSdkSettings(); }
    public static void g(com.applovin.impl.sdk.n_2 p0, com.applovin.sdk.AppLovinSdk.SdkInitializationListener p1) {}
}
