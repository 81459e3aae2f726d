// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.a.b_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk.a;

public class b_2 {
    public static void g(com.applovin.impl.sdk.a.b_2 p0, String p1, Runnable p2) {}
    public static void d(com.applovin.impl.sdk.a.b_2 p0, String p1) {}
    public static void f(com.applovin.impl.sdk.a.b_2 p0, android.webkit.WebView p1) {}
}
