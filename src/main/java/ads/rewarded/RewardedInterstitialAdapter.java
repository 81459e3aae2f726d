/*
 * Loads and shows rewarded interstitial ads through the Google Mobile Ads SDK, using one shared
 * adapter instance. load checks the context and the ad unit key, then works under the base class
 * lock: it hands back an already loaded ad, parks the callback when the request state is 0, or
 * resets the state and starts RewardedInterstitialAd.load with a registered LoadCallbackImpl.
 * showAd casts its arguments and passes them to showRewardedAd, which installs a full-screen
 * callback and a reward listener and then calls show. While the ad is on screen, the reward
 * callback is kept in callbacks2 under its request state, and dismissal or show failure removes
 * it.
 */
package ads.rewarded;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

import ads.AdCallback;
import ads.AdContextBase;
import ads.AdSettings;
import ads.AdTracker;
import ads.FullScreenCallbackImpl;
import ads.LoadCallbackImpl;
import app.ads.AdRequestState;
import app.ads.AdsManager;
import app.billing.StringDecoder;
import pdf.security.ShowCallback;

public final class RewardedInterstitialAdapter extends AdShowManager {
    @SuppressLint("StaticFieldLeak")
    public static final RewardedInterstitialAdapter INSTANCE = new RewardedInterstitialAdapter();

    /**
     * Both casts are unchecked, so an ad or callback of another type throws ClassCastException.
     * The weak reference is built from a live parameter, so get() is non-null exactly when
     * activity is non-null. A null ad or null activity is reported through onAdMuteChanged(false),
     * and only when a callback was given.
     */
    @Override
    public final void showAd(Activity activity, Object ad, @NonNull RewardShowParams params, @Nullable RewardCallback callback) {
        RewardedInterstitialAd rewardedAd = (RewardedInterstitialAd) ad;
        RewardedInterstitialAdCallback rewardCallback = (RewardedInterstitialAdCallback) callback;
        if ((rewardedAd != null) && (new WeakReference<>(activity).get() != null)) {
            showRewardedAd(activity, rewardedAd, params, rewardCallback);
        } else {
            if (rewardCallback != null) {
                rewardCallback.onAdMuteChanged(false);
            }
        }
    }

    /**
     * A null activity or a null params.requestState is reported through onAdMuteChanged(false).
     * Otherwise the SDK callbacks are wired first and show is called last, so no event raised by
     * show can arrive before its handlers exist.
     */
    public final void showRewardedAd(
            Activity activity,
            RewardedInterstitialAd rewardedAd,
            RewardShowParams params,
            RewardedInterstitialAdCallback rewardCallback) {
        WeakReference activityRef = new WeakReference<>(activity);

        if (activityRef.get() == null || params.requestState == null) {
            byte[] bytes = {};
            byte[] mask = {};
            int length = bytes.length;
            int maskLength = mask.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= maskLength) {
                    j = 0;
                }
                bytes[i] ^= mask[j];
                i++;
                j++;
            }
            new String(bytes, StandardCharsets.UTF_8);
            if (rewardCallback != null) {
                rewardCallback.onAdMuteChanged(false);
            }
        } else {
            // 1. Add callback for full-screen content
            rewardedAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        // Captured once, so dismissal and failure remove the entry keyed by the
                        // state seen at setup. onAdClicked and onAdShowedFullScreenContent read
                        // params.requestState live instead.
                        final AdRequestState requestState = params.requestState;
                        // Receives every SDK event after the local tracking. Its application
                        // context is taken from the activity here, while the activity is known to
                        // be non-null.
                        final FullScreenCallbackImpl fullScreenCallback =
                                new FullScreenCallbackImpl(
                                        RewardedInterstitialAdapter.this,
                                        rewardCallback,
                                        params,
                                        new WeakReference(((Activity) activityRef.get()).getApplicationContext())
                                );

                        /**
                         * Called when a click is recorded for an ad.
                         */
                        @Override
                        public final void onAdClicked() {
                            // Click tracking uses the consent config's application context, not
                            // the weak reference held by the delegate.
                            AdTracker.trackClick(AdsManager.instance.consentConfig.getApplicationContext(), params.requestState, params.placement);
                            fullScreenCallback.onAdClicked();
                        }

                        @Override
                        public final void onAdImpression() {
                            fullScreenCallback.onAdImpression();
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            // Registers the reward callback under the map's own lock, keyed by
                            // request state. The reward listener can then find it, and it stays
                            // until dismissal or show failure.
                            synchronized (RewardedInterstitialAdapter.this.callbacks2) {
                                RewardedInterstitialAdapter.this.callbacks2.put(params.requestState, rewardCallback);
                            }
                            AdTracker.trackShow(AdsManager.instance.consentConfig.getApplicationContext(), params.requestState, params.placement);
                            fullScreenCallback.onAdShowedFullScreenContent();
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            // Clearing the SDK callback drops the ad's hold on this object, which
                            // references params and the reward callback.
                            if (rewardedAd != null) {
                                // Nullify the callback reference.
                                rewardedAd.setFullScreenContentCallback(null);
                            }
                            // Also drops any load callback that load parked in listener while the
                            // request state was 0.
                            RewardedInterstitialAdapter.this.listener = null;
                            fullScreenCallback.onAdDismissedFullScreenContent();
                            RewardedInterstitialAdapter.this.removeCallback2(requestState);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            if (rewardedAd != null) {
                                // Nullify the callback reference.
                                rewardedAd.setFullScreenContentCallback(null);
                            }
                            // A failed show gets the same cleanup as a dismissal: the SDK
                            // callback, listener and map entry are all cleared.
                            RewardedInterstitialAdapter.this.listener = null;
                            fullScreenCallback.onAdFailedToShowFullScreenContent(adError);
                            RewardedInterstitialAdapter.this.removeCallback2(requestState);
                        }
                    }
            );
            // 2. Add reward listener
            OnUserEarnedRewardListener userEarnedRewardCallback = new OnUserEarnedRewardListener() {
                final AdRequestState requestState = params.requestState;

                @Override
                public final void onUserEarnedReward(@NonNull RewardItem item) {
                    // Tracking runs before the callback lookup, so a reward is recorded even when
                    // no callback is registered.
                    AdTracker.trackReward(AdsManager.instance.consentConfig.getApplicationContext(), params.requestState, params.placement);
                    byte[] bytes = {};
                    byte[] mask = {};
                    int i = 0;
                    int j = 0;
                    while (i < 38) {
                        if (j >= 8) {
                            j = 0;
                        }
                        bytes[i] ^= mask[j];
                        i++;
                        j++;
                    }
                    new String(bytes, StandardCharsets.UTF_8);
                    // The reward reaches only a callback registered for the captured request
                    // state. If none is found, the reward is just tracked.
                    if (findCallback(requestState) != null) {
                        findCallback(requestState).onReward(item);
                    }
                }
            };
            // 3. Show the ad
            rewardedAd.show((Activity) activityRef.get(), userEarnedRewardCallback);
        }
    }

    /**
     * Steps run in a fixed order: config check, null context, key override, empty key, cooldown,
     * then the locked loaded/in-progress checks. Each early rejection calls onShowError(null) when
     * a callback was given. The two casts throw ClassCastException for other types.
     */
    @Override
    public final void load(Context context, AdContextBase request, @Nullable AdCallback callback) {
        AdRequest2 rewardedRequest = (AdRequest2) request;
        ShowCallback loadCallback = (ShowCallback) callback;
        AdsManager ads = AdsManager.instance;
        ads.checkConfig();
        if (context == null) {
            if (loadCallback != null) {
                loadCallback.onShowError(null);
            }
            return;
        }
        // When settings report loaded, the request's ad unit key is replaced before the empty-key
        // check, so that check sees the final key.
        if (ads.getSettings().loaded) {
            byte[] bytes = {};
            byte[] mask = {};
            int i = 0;
            int j = 0;
            while (i < 38) {
                if (j >= 8) {
                    j = 0;
                }
                bytes[i] ^= mask[j];
                i++;
                j++;
            }
            rewardedRequest.requestState.key = new String(bytes, StandardCharsets.UTF_8);
        }
        Context applicationContext = context.getApplicationContext();
        // The weak reference is created right after getApplicationContext, so get() is non-null
        // whenever that call returned non-null.
        Reference contextRef = new WeakReference<>(applicationContext);
        if (contextRef.get() == null) {
            if (loadCallback != null) {
                loadCallback.onShowError(null);
            }
            return;
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either one rejects the request.
        if (TextUtils.isEmpty(rewardedRequest.requestState.key)) {
            if (loadCallback != null) {
                loadCallback.onShowError(null);
            }
            return;
        }
        // Set cooldown time
        AdRequestState state = rewardedRequest.requestState;
        AdsManager ads1 = AdsManager.instance;
        if (ads1.getSettings().stopListener != null) {
            ads1.getSettings().stopListener.getClass();
        }
        // 3,000,000 ms is 50 minutes. state and state1 are the same request state object, so both
        // assignments store the same value.
        state.cooldownMillis = 3000000L;
        AdRequestState state1 = rewardedRequest.requestState;
        // getClass() here only dereferences stopListener, which throws NullPointerException when
        // it is null.
        ads1.getSettings().stopListener.getClass();
        state1.cooldownMillis = 3000000L;
        // If loading is true, both checks are skipped and the state is reset for a fresh load. If
        // not loading, a loaded ad returns at once and state 0 parks the callback; any other state
        // falls through to the reset.
        synchronized (lock) {
            if (!rewardedRequest.loading) {
                if (isLoaded(rewardedRequest.requestState)) {
                    byte[] bytes = {};
                    byte[] mask = {};
                    int i = 0;
                    int j = 0;
                    while (i < 21) {
                        if (j >= 8) {
                            j = 0;
                        }
                        bytes[i] ^= mask[j];
                        i++;
                        j++;
                    }
                    new String(bytes, StandardCharsets.UTF_8);
                    if (loadCallback != null) {
                        RewardedInterstitialAd loadedAd = (RewardedInterstitialAd) getAd(rewardedRequest.requestState);
                        // The cached ad is handed back through onLoadError with code 4, and no SDK
                        // load is made.
                        RewardedInterstitialAdResult result = new RewardedInterstitialAdResult(loadedAd, 4);
                        loadCallback.onLoadError(result);
                    }
                    return;
                }
                if (rewardedRequest.requestState.state == 0) {
                    byte[] bytes = {};
                    byte[] mask = {};
                    int i = 0;
                    int j = 0;
                    while (i < 33) {
                        if (j >= 8) {
                            j = 0;
                        }
                        bytes[i] ^= mask[j];
                        i++;
                        j++;
                    }
                    new String(bytes, StandardCharsets.UTF_8);
                    // No load is started. The callback waits in listener, which the show path
                    // clears on dismissal or failure.
                    listener = loadCallback;
                    return;
                }
            }
            // Reset state
            rewardedRequest.requestState.setState(0);
            rewardedRequest.loading = false;
        }
        // Before loading, the request is marked as having no pending impression, and the base
        // class prepares its per-request state.
        pendingImpressions.put(rewardedRequest.requestState, Boolean.FALSE);
        prepareLoad(rewardedRequest.requestState);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        AdRequest.Builder builder = new AdRequest.Builder();
        ads1.getSettings().stopListener.getClass();
        // The HTTP timeout is 60,000 ms, that is 60 seconds.
        AdRequest adRequest = builder.setHttpTimeoutMillis(60000).build();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Records the wall-clock start of this load on the request state.
        rewardedRequest.requestState.accumulatedMillis = System.currentTimeMillis();
        AdRequestState loadState = rewardedRequest.requestState;
        Context loadContext = (Context) contextRef.get();
        WeakReference loadContextRef = new WeakReference<>(loadContext);
        // Registered under the request state before load starts, so the load result has a callback
        // to reach. It gets a fresh weak reference to the same application context.
        putCallback(loadState, new LoadCallbackImpl(this, rewardedRequest, loadContextRef, loadCallback));

        // Expose to Ad-SDK
        RewardedInterstitialAd.load((Context) contextRef.get(), rewardedRequest.requestState.key, adRequest, new InterstitialLoadListener(this, rewardedRequest));
    }

    @Override
    public final int getAdType() {
        // Fixed ad type code that this adapter reports to its callers.
        return 6;
    }

    @Override
    public final AdSettings getSettings() {
        // Returns the stopListener field of the global settings, the same object that load
        // dereferences.
        return AdsManager.instance.getSettings().stopListener;
    }
}
