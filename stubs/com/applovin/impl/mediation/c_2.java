// Stand-in for AppLovin SDK: class com.applovin.impl.mediation.c_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.mediation;

public class c_2 {
    public static void a(com.applovin.impl.mediation.c_2 p0, com.applovin.impl.mediation.b.c p1) {}
}
