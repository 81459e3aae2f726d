// Stand-in for InMobi SDK: class com.inmobi.media.m1, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.inmobi.media;

public class m1 {
    public static void e(com.inmobi.media.m1 p0) {}
    public static void c(com.inmobi.media.m1 p0) {}
    public static void f(com.inmobi.media.m1 p0) {}
    public static void g(com.inmobi.media.m1 p0) {}
}
