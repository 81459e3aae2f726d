// Stand-in for an SDK-internal helper: class y3.b_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package y3;

public class b_2 {
    public static com.applovin.exoplayer2.e.h_2[] a(com.applovin.exoplayer2.e.l_2 p0, android.net.Uri p1, java.util.Map p2) { return new com.applovin.exoplayer2.e.h_2[0]; }
}
