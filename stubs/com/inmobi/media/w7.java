// Stand-in for InMobi SDK: class com.inmobi.media.w7, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class w7 {
    public static void a(com.inmobi.media.w7 p0) {}
    public static void b(com.inmobi.media.w7 p0) {}
    public static void d(com.inmobi.media.w7 p0) {}
    public static void e(com.inmobi.media.w7 p0) {}
}
