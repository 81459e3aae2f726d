// Stand-in for Unity Ads SDK: class com.unity3d.services.core.webview.WebView, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.unity3d.services.core.webview;

public class WebView {
    public static void a(com.unity3d.services.core.webview.WebView p0, String p1, android.webkit.ValueCallback p2) {}
}
