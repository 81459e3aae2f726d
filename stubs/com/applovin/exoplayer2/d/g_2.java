// Stand-in for AppLovin SDK (its bundled ExoPlayer copy): class com.applovin.exoplayer2.d.g_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public static void f(com.applovin.exoplayer2.d.g_2.a_2 p0, com.applovin.exoplayer2.d.g_2 p1) {}
        public static void e(com.applovin.exoplayer2.d.g_2.a_2 p0, com.applovin.exoplayer2.d.g_2 p1, Exception p2) {}
    }
}
