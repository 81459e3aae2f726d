// Stand-in for AppLovin SDK (its bundled ExoPlayer copy): class com.applovin.exoplayer2.l.w_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.exoplayer2.l;

public class w_2 {
    public static void a(com.applovin.exoplayer2.l.w_2 p0, com.applovin.exoplayer2.l.w_2.b_2 p1) {}
    public static class b_2 {
    }
}
