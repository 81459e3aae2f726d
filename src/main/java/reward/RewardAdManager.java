package reward;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;

import ads.AdCache;
import ads.AdCallback;
import ads.AdContextBase;
import ads.AdResultListener;
import ads.PendingAd;
import app.ads.AdsManager;
import nativead.NativeAdConfig;

/**
 * The cache of native ads, preloaded from the native settings' slots. The app has no native ad
 * loader, so a slot or request ends at once without an ad.
 */
public final class RewardAdManager extends AdCache {
    @SuppressLint("StaticFieldLeak")
    public static final RewardAdManager INSTANCE = new RewardAdManager();

    @Override
    public NativeAdConfig getSettings() {
        return AdsManager.instance.getSettings().rewardAd;
    }

    @Override
    public int getAdType() {
        throw new UnsupportedOperationException("native ads have no full-screen type");
    }

    @Override
    public void requestLoad(PendingAd pendingItem, @Nullable AdResultListener resultListener) {
        if (resultListener != null) {
            resultListener.onShowError(null);
        }
    }

    @Override
    public void load(Context context, AdContextBase loadContext, @Nullable AdCallback callback) {
        if (callback != null) {
            callback.onShowError(null);
        }
    }
}
