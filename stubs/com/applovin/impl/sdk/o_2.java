// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.o_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk;

public class o_2 {
    public static void b(com.applovin.impl.sdk.o_2 p0, com.applovin.sdk.AppLovinBidTokenCollectionListener p1) {}
}
