// Stand-in for AppLovin SDK: class com.applovin.impl.adview.l_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.adview;

public class l_2 {
    public static void c(com.applovin.impl.adview.l_2 p0, java.util.List p1, androidx.browser.customtabs.CustomTabsSession p2) {}
    public static void a(com.applovin.impl.adview.l_2 p0, com.applovin.impl.sdk.ad.e_2 p1, androidx.browser.customtabs.CustomTabsSession p2) {}
    public static void d(com.applovin.impl.adview.l_2 p0, com.applovin.impl.adview.b_2 p1, android.app.Activity p2, String p3) {}
}
