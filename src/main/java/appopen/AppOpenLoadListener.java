/*
 * Built with an AppOpenManager and the request state of one load, it answers the ads SDK's load
 * callback. Each outcome goes first to the callback the manager holds for that placement, which is
 * then removed. A failure also goes to notifyLoadFailed, and a loaded ad also goes to the
 * manager's pending listener.
 */
package appopen;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AdCallback;
import ads.AdLoadContext;
import ads.AdManagerBase;
import app.ads.AdRequestState;
import results.AdResult;

/**
 * Routes an app-open load result to the callback registered for the placement, then removes it
 * so it fires once; as InterstitialLoadListener does for interstitials.
 */
public final class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;
    public final AdRequestState placement;

    public AppOpenLoadListener(AppOpenManager manager, AdLoadContext loadContext) {
        this.manager = manager;
        this.placement = loadContext.requestState;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        AdManagerBase manager = this.manager;
        if (manager.getCallback(placement) != null) {
            manager.getCallback(placement).onAdFailedToLoad(error);
        }
        // This runs even when no callback was registered, so a later load of the same placement
        // never reaches this one's callback.
        manager.removeCallback(placement);
        manager.notifyLoadFailed(error);
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        AdManagerBase manager = this.manager;
        if (manager.getCallback(placement) != null) {
            manager.getCallback(placement).onAdLoaded(ad);
        }
        manager.removeCallback(placement);
        AdCallback listener = manager.listener;
        if (listener != null) {
            listener.onLoadError(new AdResult(ad, 4));
        }
        // Cleared so this listener gets no second result from a later load.
        manager.listener = null;
    }
}
