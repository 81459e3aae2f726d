// Stand-in for AppLovin SDK (its bundled ExoPlayer copy): class com.applovin.exoplayer2.j.c.c_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.exoplayer2.j.c;

public class c_2 {
    public static com.applovin.exoplayer2.g_2 b(android.os.Bundle p0) { return null; }
}
