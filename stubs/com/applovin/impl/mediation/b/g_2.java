// Stand-in for AppLovin SDK: class com.applovin.impl.mediation.b.g_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.mediation.b;

public class g_2 {
    public static class a_2 {
    }
}
