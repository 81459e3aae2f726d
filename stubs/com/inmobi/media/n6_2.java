// Stand-in for InMobi SDK: class com.inmobi.media.n6_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class n6_2 {
    public static void b(com.inmobi.media.n6_2 p0) {}
    public static void c(com.inmobi.media.n6_2 p0) {}
    public static void a(com.inmobi.media.n6_2 p0) {}
}
