// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.m_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk;

public class m_2 {
    public static void a(com.applovin.impl.sdk.m_2 p0, com.applovin.sdk.AppLovinUserService.OnConsentDialogDismissListener p1, android.app.Activity p2) {}
    public static void d(com.applovin.impl.sdk.m_2 p0, String p1) {}
}
