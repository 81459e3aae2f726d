// Stand-in for AppLovin SDK (its bundled ExoPlayer copy): class com.applovin.exoplayer2.c.i_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer);
    }
}
