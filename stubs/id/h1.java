// Stand-in for iText: class id.h1, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package id;

public class h1 {
    public static final id.h1 r5 = new id.h1("Resources");
    public static final id.h1 h0 = new id.h1("Contents");
    public h1(String name) {}
}
