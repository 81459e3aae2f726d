// Stand-in for Firebase components: class yb.a_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package yb;

public class a_2 {
    public interface a_3 {
        void a(yb.b_2 provider);
    }
}
