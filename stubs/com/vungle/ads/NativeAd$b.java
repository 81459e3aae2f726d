// Stand-in for Vungle (Liftoff) SDK: class com.vungle.ads.NativeAd$b, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.vungle.ads;

public class NativeAd$b {
    public static void c(com.vungle.ads.NativeAd p0, com.vungle.ads.VungleError p1) {}
}
