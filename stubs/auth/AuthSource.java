// Stands in for Firebase's internal auth provider interface (the type ads/holder/LoaderHolderA
// keeps in its AtomicReference), which is not served. No member is called.
package auth;

public interface AuthSource {
}
