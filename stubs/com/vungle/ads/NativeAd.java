// Stand-in for Vungle (Liftoff) SDK: class com.vungle.ads.NativeAd, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.vungle.ads;

public class NativeAd {
    public static void e(com.vungle.ads.NativeAd p0, android.view.View p1) {}
    public static void c(com.vungle.ads.NativeAd p0, android.view.View p1) {}
}
