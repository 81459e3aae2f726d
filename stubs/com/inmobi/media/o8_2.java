// Stand-in for InMobi SDK: class com.inmobi.media.o8_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class o8_2 {
    public static void a(java.lang.ref.WeakReference p0) {}
    public static void b(java.lang.ref.WeakReference p0) {}
    public static void a(com.inmobi.media.o8_2 p0, com.inmobi.media.w8_2 p1, android.view.ViewGroup p2) {}
}
