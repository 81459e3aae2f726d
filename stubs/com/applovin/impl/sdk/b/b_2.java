// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.b.b_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk.b;

public class b_2 {
    public static void e(com.applovin.impl.sdk.b.b_2 p0, com.applovin.impl.sdk.ad.e_2 p1, Runnable p2) {}
}
