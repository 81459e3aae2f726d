// Stand-in for AppLovin SDK: class com.applovin.impl.mediation.d.b_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.mediation.d;

public class b_2 {
    public static void c(com.applovin.impl.mediation.d.b_2 p0, com.applovin.impl.mediation.b.h_2 p1, com.applovin.impl.mediation.b.g_2.a_2 p2) {}
}
