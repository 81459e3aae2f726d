// Stand-in for iText: class id.k1, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package id;

public class k1 {
    public k1(int value) {}
}
