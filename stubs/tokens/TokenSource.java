// Stands in for Firebase's App Check token provider interface (the type ads/holder/LoaderHolderB
// keeps in its AtomicReference), which is not served. No member is called.
package tokens;

public interface TokenSource {
}
