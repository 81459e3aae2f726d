// Stand-in for InMobi SDK: class com.inmobi.media.d6_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class d6_2 {
    public static void e(com.inmobi.media.d6_2 p0) {}
    public static void d(com.inmobi.media.d6_2 p0) {}
    public static void b(com.inmobi.media.d6_2 p0) {}
    public static void c(com.inmobi.media.d6_2 p0) {}
    public static void a(com.inmobi.media.d6_2 p0, int p1) {}
    public static void a(com.inmobi.media.d6_2 p0, com.inmobi.media.gb_2 p1, android.content.Context p2) {}
}
