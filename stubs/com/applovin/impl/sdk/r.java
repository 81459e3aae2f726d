// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.r, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk;

public class r {
    public static void a(com.applovin.impl.sdk.r p0, com.applovin.impl.sdk.r.a_2 p1, Object p2, java.util.Map p3) {}
    public static class a_2 {
    }
}
