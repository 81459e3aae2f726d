// Stand-in for InMobi SDK: class com.inmobi.media.gb_2$h, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class gb_2$h {
    public static void b(android.webkit.JsResult p0, android.content.DialogInterface p1, int p2) {}
    public static void a(android.webkit.JsResult p0, android.content.DialogInterface p1, int p2) {}
    public static void b(android.webkit.GeolocationPermissions.Callback p0, String p1, android.content.DialogInterface p2, int p3) {}
    public static boolean a(android.view.View p0, android.view.MotionEvent p1) { return false; }
}
