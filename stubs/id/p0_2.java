// Stand-in for iText: class id.p0_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package id;

public class p0_2 {
    public void s(id.h1 key, id.k1 value) {}
    public id.p0_2 m(id.h1 key) { return null; }
    public id.n1 k(id.h1 key) { return null; }
}
