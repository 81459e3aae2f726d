/*
 * Holds an empty AtomicReference slot for an AuthSource and, on construction, registers a
 * DispatchCallback built from this holder and the number 3 with the loader's whenAvailable. The
 * loader must be a LazySource, or the cast throws.
 */
package ads.holder;

import auth.AuthSource;

import deferred.DeferredSource;

import app.callbacks2.DispatchCallback;

import java.util.concurrent.atomic.AtomicReference;

import lazy.LazySource;

public final class LoaderHolderA {
    public final AtomicReference<AuthSource> loadedAd = new AtomicReference<>();

    public LoaderHolderA(DeferredSource<AuthSource> loader) {
        DispatchCallback callback = new DispatchCallback(this, 3);
        ((LazySource) loader).whenAvailable(callback);
    }
}
