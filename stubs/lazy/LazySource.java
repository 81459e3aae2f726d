// Stands in for Firebase's optional provider (a Deferred that hands its value to the handlers
// once a component supplies it), which ads/holder/LoaderHolderA and LoaderHolderB cast their
// Deferred to; not served. Called members only. No Firebase component supplies a value here, so
// the handlers are kept and never called.
package lazy;

import java.util.ArrayList;
import java.util.List;

import deferred.DeferredSource;
import inject.Deferred;

public class LazySource<T> implements DeferredSource<T> {
    private final List<Object> handlers = new ArrayList<>();

    public synchronized void whenAvailable(Deferred.Handler handler) {
        handlers.add(handler);
    }

    public synchronized void whenAvailable(yb.a_2.a_3 handler) {
        handlers.add(handler);
    }
}
