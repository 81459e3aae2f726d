// Stand-in for iText: class td.f_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package td;

public class f_2 {
    public void f(byte[] p0, id.p0_2 p1) {}
    public f_2(Object listener) {}
}
