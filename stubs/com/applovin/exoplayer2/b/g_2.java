// Stand-in for AppLovin SDK (its bundled ExoPlayer copy): class com.applovin.exoplayer2.b.g_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.exoplayer2.b;

public class g_2 {
    public static class a_2 {
        public static void e(com.applovin.exoplayer2.b.g_2.a_2 p0, Exception p1) {}
        public static void d(com.applovin.exoplayer2.b.g_2.a_2 p0, String p1) {}
        public static void g(com.applovin.exoplayer2.b.g_2.a_2 p0, com.applovin.exoplayer2.v p1, com.applovin.exoplayer2.c.h_2 p2) {}
        public static void c(com.applovin.exoplayer2.b.g_2.a_2 p0, com.applovin.exoplayer2.c.e_2 p1) {}
    }
}
