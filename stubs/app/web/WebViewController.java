// Stand-in for Unity Ads SDK (web view controller): class app.web.WebViewController, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package app.web;

public class WebViewController {
    public static void handleWebView(app.web.WebViewController p0, android.webkit.WebView p1) {}
}
