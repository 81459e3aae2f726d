// Stand-in for Firebase components: class nb.b_2, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package nb;

public class b_2 {
    public java.util.concurrent.atomic.AtomicReference a = new java.util.concurrent.atomic.AtomicReference();
}
