// Stand-in for iText: class td.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package td;

public class a_2 {
    public static byte[] a(id.n1 p0) { return new byte[0]; }
}
