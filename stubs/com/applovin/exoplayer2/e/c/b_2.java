// Stand-in for AppLovin SDK (its bundled ExoPlayer copy): class com.applovin.exoplayer2.e.c.b_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.exoplayer2.e.c;

public class b_2 {
    public static com.applovin.exoplayer2.e.h_2[] a() { return new com.applovin.exoplayer2.e.h_2[0]; }
}
