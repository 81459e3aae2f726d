// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.t, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk;

public class t {
    public static void a(com.applovin.impl.sdk.t p0, com.applovin.impl.sdk.ad.e_2 p1, android.content.Context p2) {}
    public static void b(com.applovin.impl.sdk.t p0, com.applovin.impl.sdk.ad.e_2 p1, android.content.Context p2) {}
}
