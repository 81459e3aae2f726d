// Stand-in for AppLovin SDK (its bundled ExoPlayer copy): class com.applovin.exoplayer2.h.u, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.exoplayer2.h;

public class u {
    public static class a_2 {
        public static com.applovin.exoplayer2.h.s b(com.applovin.exoplayer2.e.l_2 p0) { return null; }
    }
}
