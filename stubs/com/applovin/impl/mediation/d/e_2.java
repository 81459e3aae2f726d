// Stand-in for AppLovin SDK: class com.applovin.impl.mediation.d.e_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.mediation.d;

public class e_2 {
    public static void m(com.applovin.impl.mediation.d.e_2 p0, com.applovin.impl.mediation.MaxErrorImpl p1) {}
}
