// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.f_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk;

public class f_2 {
    public static void a(com.applovin.impl.sdk.f_2 p0, com.applovin.impl.sdk.f_2.a_2 p1, String p2, String p3) {}
    public static class a_2 {
    }
}
