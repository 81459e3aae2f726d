// Stand-in for AppLovin SDK: class com.applovin.impl.mediation.d.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.mediation.d;

public class a_2 {
    public static void c(com.applovin.impl.mediation.d.a_2 p0, com.applovin.impl.mediation.b.f_2 p1) {}
}
