// Stand-in for Firebase components: class yb.b_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package yb;

public class b_2 <T> {
    public T get() { return null; }
}
