// Stand-in for AppLovin SDK: class com.applovin.impl.sdk.utils.l_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.impl.sdk.utils;

public class l_2 {
    public static void e(com.applovin.impl.sdk.n_2 p0, android.graphics.Bitmap p1, android.widget.ImageView p2) {}
    public static void b(android.net.Uri p0, android.widget.ImageView p1) {}
}
