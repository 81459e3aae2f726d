// Stand-in for AppLovin SDK (its bundled ExoPlayer copy): class com.applovin.exoplayer2.h.a.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.exoplayer2.h.a;

public class a_2 {
    public static com.applovin.exoplayer2.g_2 a(android.os.Bundle p0) { return null; }
}
