// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.aa_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk;

public class aa_2 {
    public static void b(com.applovin.impl.sdk.aa_2 p0, java.util.List p1) {}
    public static void a(com.applovin.impl.sdk.aa_2 p0, String p1) {}
}
