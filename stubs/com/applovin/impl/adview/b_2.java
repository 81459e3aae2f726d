// Stand-in for AppLovin SDK: class com.applovin.impl.adview.b_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.adview;

public class b_2 {
    public static void u(android.webkit.WebView p0) {}
    public static void r(com.applovin.impl.adview.b_2 p0, int p1) {}
}
