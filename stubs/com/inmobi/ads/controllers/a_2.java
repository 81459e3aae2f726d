// Stand-in for InMobi SDK: class com.inmobi.ads.controllers.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.ads.controllers;

public class a_2 {
    public static void c(com.inmobi.ads.controllers.a_2 p0, com.inmobi.media.gb_2 p1) {}
    public static void a(com.inmobi.ads.controllers.a_2 p0, com.inmobi.media.vc_2 p1) {}
    public static void a(com.inmobi.ads.controllers.a_2 p0, callbacks.TaskCallback p1, callbacks.OnListLoaded p2) {}
    public static void b(com.inmobi.ads.controllers.a_2 p0, com.inmobi.media.gb_2 p1) {}
    public static void a(android.content.Context p0, com.inmobi.ads.controllers.a_2 p1) {}
    public static class k {
        public static void a(com.inmobi.ads.controllers.a_2 p0, java.lang.ref.WeakReference p1) {}
        public static void b(com.inmobi.ads.controllers.a_2 p0, java.lang.ref.WeakReference p1) {}
    }
}
