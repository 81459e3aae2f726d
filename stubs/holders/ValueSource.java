// Stand-in for Firebase components: class holders.ValueSource, under the (obfuscated) name the merged
// dispatcher classes call. Called members only; the cases that call them are never reached.
package holders;

public interface ValueSource {
    Object get();
}
