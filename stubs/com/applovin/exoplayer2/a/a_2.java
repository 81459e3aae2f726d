// Stand-in for AppLovin SDK (its bundled ExoPlayer copy): class com.applovin.exoplayer2.a.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void M(com.applovin.exoplayer2.a.b_2.a_2 p0, com.applovin.exoplayer2.a.b_2 p1) {}
    public static void I(com.applovin.exoplayer2.a.b_2.a_2 p0, com.applovin.exoplayer2.a.b_2 p1) {}
}
