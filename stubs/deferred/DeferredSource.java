// Stands in for Firebase's Deferred<T> (a component that may become available later), the type
// ads/holder/LoaderHolderA and LoaderHolderB take; not served. No member is called on it: the
// holders cast it to lazy.LazySource.
package deferred;

public interface DeferredSource<T> {
}
