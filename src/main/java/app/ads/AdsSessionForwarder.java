package app.ads;

import errors.AdError2;
import results.AdResult;

import ads.interstitial.InterstitialListener;
import app.ads2.BannerAdManager;
import reward.RewardAdManager;

// Hands a no-op task to both ad managers when an ad fails to load or show.
public final class AdsSessionForwarder extends InterstitialListener {


    /**
     * Load and show failures are handled alike: each hands a fresh command-0 task to both
     * managers.
     */
    @Override
    public final void onLoadError(AdResult result) {
        BannerAdManager.INSTANCE.loadQueue(new CommandRunnable(0));
        RewardAdManager.INSTANCE.loadQueue(new CommandRunnable(0));


    }

    @Override
    public final void onShowError(AdError2 error) {
        BannerAdManager.INSTANCE.loadQueue(new CommandRunnable(0));
        RewardAdManager.INSTANCE.loadQueue(new CommandRunnable(0));

    }

}
