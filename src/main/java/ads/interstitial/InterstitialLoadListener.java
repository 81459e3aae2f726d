/*
 * Bridges the Google load callback to the provider's bookkeeping for the one placement captured
 * from the request. On failure it notifies and removes the callback registered for that placement,
 * then reports the error to the provider. On success it does the same for the callback, wraps the
 * ad in an InterstitialResult with code 4, and hands that result through onLoadError to the
 * listener parked by load, then clears that listener.
 */
package ads.interstitial;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdCallback;
import ads.AdManagerBase;

import app.ads.AdRequestState;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public final InterstitialProvider provider;
    public final AdRequestState placement;

    public InterstitialLoadListener(InterstitialProvider provider, InterstitialRequest request) {
        this.provider = provider;
        this.placement = request.requestState;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        AdManagerBase provider = this.provider;
        AdRequestState ctx = this.placement;
        if (provider.getCallback(ctx) != null) {
            provider.getCallback(ctx).onAdFailedToLoad(error);
        }
        // Removed after notifying, so a later load for this placement does not reuse this
        // callback.
        provider.removeCallback(ctx);
        provider.notifyLoadFailed(error);
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd ad) {
        AdRequestState placement = this.placement;
        AdManagerBase provider = this.provider;
        if (provider.getCallback(placement) != null) {
            provider.getCallback(placement).onAdLoaded(ad);
        }
        provider.removeCallback(placement);
        InterstitialResult value = new InterstitialResult(ad, 4);
        AdCallback listener = provider.listener;
        if (listener != null) {
            listener.onLoadError(value);
        }
        // Cleared so the listener parked while the load was in progress is answered only once.
        provider.listener = null;
    }
}
