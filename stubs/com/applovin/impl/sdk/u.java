// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.u, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk;

public class u {
    public static void b(com.applovin.impl.sdk.u p0, Long p1) {}
}
