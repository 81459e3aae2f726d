// Stand-in for AppLovin SDK (its bundled ExoPlayer copy): class com.applovin.exoplayer2.i.d_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.exoplayer2.i;

public class d_2 {
    public void releaseOutputBuffer(com.applovin.exoplayer2.i.k_2 buffer) {}
}
