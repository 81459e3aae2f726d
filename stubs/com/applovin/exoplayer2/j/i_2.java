// Stand-in for AppLovin SDK (its bundled ExoPlayer copy): class com.applovin.exoplayer2.j.i_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.exoplayer2.j;

public class i_2 {
    public static com.applovin.exoplayer2.g_2 a(android.os.Bundle p0) { return null; }
}
