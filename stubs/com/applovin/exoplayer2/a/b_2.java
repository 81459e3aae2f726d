// Stand-in for AppLovin SDK (its bundled ExoPlayer copy): class com.applovin.exoplayer2.a.b_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.exoplayer2.a;

public interface b_2 {
    public static class a_2 {
    }
}
