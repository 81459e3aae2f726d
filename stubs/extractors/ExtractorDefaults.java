// Stand-in for AppLovin SDK (its bundled ExoPlayer copy): class extractors.ExtractorDefaults, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package extractors;

public class ExtractorDefaults {
    public static com.applovin.exoplayer2.e.h_2[] createFor(com.applovin.exoplayer2.e.l_2 p0, android.net.Uri p1, java.util.Map p2) { return new com.applovin.exoplayer2.e.h_2[0]; }
}
