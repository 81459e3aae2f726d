// Stand-in for Firebase components: class kb.d, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package kb;

public interface d {
    Object b(kb.q container);
}
