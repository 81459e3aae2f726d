// Stand-in for AppLovin SDK (its bundled ExoPlayer copy): class com.applovin.exoplayer2.g_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.exoplayer2;

public interface g_2 {
    public interface a_2 {
        com.applovin.exoplayer2.g_2 fromBundle(android.os.Bundle bundle);
    }
}
