// Stand-in for AppLovin SDK (its bundled ExoPlayer copy): class com.applovin.exoplayer2.e.l_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package com.applovin.exoplayer2.e;

public interface l_2 {
    com.applovin.exoplayer2.e.h_2[] createExtractors();
    com.applovin.exoplayer2.e.h_2[] a(android.net.Uri uri, java.util.Map map);
}
