// Stand-in for AppLovin SDK: class com.applovin.impl.privacy.a.i_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.privacy.a;

public class i_2 {
    public static void c(com.applovin.impl.privacy.a.i_2 p0, com.applovin.impl.privacy.a.e_2 p1, android.app.Activity p2) {}
}
