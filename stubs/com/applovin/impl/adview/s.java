// Stand-in for AppLovin SDK: class com.applovin.impl.adview.s, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.adview;

public class s {
    public static void a(com.applovin.impl.adview.s p0, android.content.Context p1, com.applovin.adview.AppLovinFullscreenAdViewObserver p2, android.view.ViewGroup p3) {}
}
