// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.ae_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk;

public class ae_2 {
    public static void a(com.applovin.impl.sdk.ae_2 p0, String p1) {}
    public static void c(com.applovin.impl.sdk.ae_2 p0, android.webkit.WebView p1) {}
}
