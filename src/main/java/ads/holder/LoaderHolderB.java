/*
 * Holds an empty AtomicReference slot for a TokenSource and, on construction, registers a
 * CallbackHub built from this holder and the number 6 with the loader's whenAvailable. The loader
 * must be a LazySource.
 */
package ads.holder;

import app.callbacks.CallbackHub;

import deferred.DeferredSource;

import java.util.concurrent.atomic.AtomicReference;

import lazy.LazySource;

import tokens.TokenSource;

public final class LoaderHolderB {
    public final AtomicReference<TokenSource> loadedAd = new AtomicReference<>();

    public LoaderHolderB(DeferredSource<TokenSource> loader) {
        CallbackHub callback = new CallbackHub(this, 6);
        ((LazySource) loader).whenAvailable(callback);
    }
}
