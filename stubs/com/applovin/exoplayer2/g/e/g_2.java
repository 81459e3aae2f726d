// Stand-in for AppLovin SDK (its bundled ExoPlayer copy): class com.applovin.exoplayer2.g.e.g_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.exoplayer2.g.e;

public class g_2 {
    public static boolean d(int p0, int p1, int p2, int p3, int p4) { return false; }
    public interface a_2 {
        boolean evaluate(int p0, int p1, int p2, int p3, int p4);
    }
}
