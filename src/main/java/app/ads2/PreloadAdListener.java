package app.ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.AdFailure;
import ads.AdResultListener;
import results.AdResult;

/**
 * Banner events of a preloaded queue slot (BannerAdManager.requestLoad). The slot's status moves
 * to loaded (1) or failed (2) and the queue's listener hears the outcome, which lets the queue go
 * on to its next slot.
 */
public final class PreloadAdListener extends AdListener {
    public final BannerAdManager manager;
    public final AdResultListener listener;
    public final BannerRequest request;
    public final int kind;

    public PreloadAdListener(BannerAdManager manager, AdResultListener listener, BannerRequest request, int kind) {
        this.manager = manager;
        this.listener = listener;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        manager.setStatus(request.requestState, "", 1);
        if (listener != null) {
            listener.onLoadError(new AdResult(manager.getLoadedAd(request.requestState, ""), 4));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.setStatus(request.requestState, "", 2);
        if (listener != null) {
            listener.onShowError(error != null ? new AdFailure(error) : null);
        }
    }
}
