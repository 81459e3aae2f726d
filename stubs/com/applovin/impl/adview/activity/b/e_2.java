// Stand-in for AppLovin SDK: class com.applovin.impl.adview.activity.b.e_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.adview.activity.b;

public class e_2 {
    public static void o(com.applovin.impl.adview.activity.b.e_2 p0) {}
}
