/*
 * Singleton that loads and shows Google rewarded ads and reports itself as ad type 5. load checks
 * the context and ad unit key, then either returns a cached ad, parks the callback on a load that
 * is already pending, or starts an SDK load whose answer goes to RewardedLoadListener.
 * prepareAndShow shows a ready cached ad through showRewardedAd. Otherwise it starts a background
 * load, or it shows the dialog and waits for the load before showing. The shared lock, the
 * listener field and the per-request callback maps let a running load meet a caller that is
 * waiting for it.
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
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import ads.AdCallback;
import ads.AdContextBase;
import ads.AdSettings;
import ads.AdManagerBase;
import ads.AdTracker;
import ads.FullScreenCallbackImpl;
import ads.LoadCallbackImpl;
import app.ads.AdRequestState;
import app.ads.AdsManager;
import app.billing.StringDecoder;
import pdf.security.ShowCallback;

public final class RewardedAdProvider extends AdShowManager {
    @SuppressLint("StaticFieldLeak")
    public static final RewardedAdProvider INSTANCE = new RewardedAdProvider();

    @Override
    public final int getAdType() {
        return 5;
    }

    @Override
    public final AdSettings getSettings() {
        return AdsManager.instance.getSettings().startListener;
    }

    @Override
    public final void load(final Context ctx, AdContextBase adContextBase, @Nullable final AdCallback callback) {
        // The generic parameters are cast to the rewarded-specific types, so passing any other
        // subtype throws a ClassCastException.
        final AdRequest2 request = (AdRequest2) adContextBase;
        final ShowCallback rewardCallback = (ShowCallback) callback;

        final AdsManager manager = AdsManager.instance;
        manager.checkConfig();

        // Each early exit reports through onShowError(null), so callers get a failure signal with
        // no error object.
        if (ctx == null) {
            if (rewardCallback != null) {
                rewardCallback.onShowError(null);
            }
            return;
        }
        // When the settings report loaded, the ad unit key is replaced by the string built here
        // before it is checked below.
        if (manager.getSettings().loaded) {
            // inline string decoding
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int j = 0;
            while (i < 38 && i < data.length) {
                if (j >= 8) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String adUnit = new String(data, charset);
            request.requestState.key = adUnit;
        }

        // The application context is held instead of ctx so the pending load keeps no Activity
        // alive; the get() right after creation serves as the null guard.
        WeakReference<Context> wref = new WeakReference<>(ctx.getApplicationContext());
        Context contextFromRef = wref.get();
        if (contextFromRef == null) {
            if (rewardCallback != null) {
                rewardCallback.onShowError(null);
            }
            return;
        }

        // A null or empty key stops the load, because RewardedAd.load needs an ad unit id.
        if (TextUtils.isEmpty(request.requestState.key)) {
            if (rewardCallback != null) {
                rewardCallback.onShowError(null);
            }
            return;
        }
        // The cooldown is set to 3,000,000 ms, which is 50 minutes.
        request.requestState.cooldownMillis = 3000000L;

        request.requestState.cooldownMillis = 3000000L;

        // Under the lock, a request not marked loading gets one of two answers. If a cached ad
        // exists, it is returned at once. If the state is 0, the callback is parked in listener
        // and no new load starts. In every other case, including a request still marked loading,
        // the state is reset to 0, loading is cleared, and the code goes on to a new load.
        synchronized (lock) {
            if (!request.loading) {
                if (isLoaded(request.requestState)) {
                    byte[] data = {};
                    byte[] key = {};
                    int i = 0;
                    int j = 0;
                    while (i < 21 && i < data.length) {
                        if (j >= 8) {
                            j = 0;
                        }
                        data[i] ^= key[j];
                        i++;
                        j++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    if (rewardCallback != null) {
                        // An ad that is already loaded is handed back wrapped with code 4 instead
                        // of being fetched again.
                        RewardedAd existingAd = (RewardedAd) getAd(request.requestState);
                        RewardedAdResult event = new RewardedAdResult(existingAd, 4);
                        rewardCallback.onLoadError(event);
                    }
                    return;
                }
                if (request.requestState.state == 0) {
                    byte[] data = {};
                    byte[] key = {};
                    int i = 0;
                    int j = 0;
                    while (i < 33 && i < data.length) {
                        if (j >= 8) {
                            j = 0;
                        }
                        data[i] ^= key[j];
                        i++;
                        j++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    // Only one waiting callback is kept, so a second caller reaching this point
                    // replaces the first.
                    this.listener = rewardCallback;
                    return;
                }
            }
            request.requestState.setState(0);
            request.loading = false;
        }

        pendingImpressions.put(request.requestState, Boolean.FALSE);
        prepareLoad(request.requestState);

        StringDecoder.decode(new byte[]{}, new byte[]{});

        AdRequest.Builder builder = new AdRequest.Builder();
        // The SDK request allows 60,000 ms (one minute) for HTTP before it times out.
        AdRequest gmsRequest = builder.setHttpTimeoutMillis(60000).build();

        StringDecoder.decode(new byte[]{}, new byte[]{});

        // The start time is recorded, and the callback is stored under the request state before
        // RewardedAd.load. This lets RewardedLoadListener find the callback however quickly the
        // SDK answers.
        request.requestState.accumulatedMillis = System.currentTimeMillis();
        WeakReference<Context> contextRef = new WeakReference<>(wref.get());
        putCallback(request.requestState, new LoadCallbackImpl(this, request, contextRef, rewardCallback));

        RewardedAd.load(wref.get(), request.requestState.key, gmsRequest, new RewardedLoadListener(this, request));
    }

    @Override
    public final void showAd(Activity activity, Object adObject, @NonNull RewardShowParams ctx, @Nullable RewardCallback callback) {
        // A null ad or a collected activity ends the show with onAdMuteChanged(false), the signal
        // this class sends on every path where no ad is shown.
        RewardedAd ad = (RewardedAd) adObject;
        RewardedAdCallback rewardCallback = (RewardedAdCallback) callback;
        if (ad == null) {
            if (rewardCallback != null) rewardCallback.onAdMuteChanged(false);
            return;
        }

        WeakReference<Activity> wref = new WeakReference<>(activity);
        if (wref.get() == null) {
            if (rewardCallback != null) rewardCallback.onAdMuteChanged(false);
            return;
        }
        showRewardedAd(activity, ad, ctx, rewardCallback);
    }

    /**
     * Installs a full-screen callback that tracks clicks, shows and rewards and forwards each
     * event to FullScreenCallbackImpl, then shows the ad with a reward listener. The callback is
     * set before ad.show so the SDK has it for the first event.
     */
    public final void showRewardedAd(final Activity activity, final RewardedAd ad, final RewardShowParams ctx, final RewardedAdCallback callback) {
        final WeakReference<Activity> wref = new WeakReference<>(activity);
        final Activity activityFromRef = wref.get();
        // adState is captured once so the dismissal, failure and reward handlers of this show all
        // use the same request state.
        final AdRequestState adState = ctx.requestState;

        // A missing activity or request state ends the show before any callback is attached to the
        // ad.
        if (activityFromRef == null || adState == null) {
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            if (callback != null) callback.onAdMuteChanged(false);
            return;
        }

        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            // One FullScreenCallbackImpl is created per show, holding only a weak reference to the
            // application context.
            final FullScreenCallbackImpl fullScreenCallback = new FullScreenCallbackImpl(
                    RewardedAdProvider.this,
                    callback,
                    ctx,
                    new WeakReference<>(wref.get().getApplicationContext())
            );

            @Override
            public void onAdClicked() {
                Context appContext = AdsManager.instance.consentConfig.getApplicationContext();
                AdTracker.trackClick(appContext, ctx.requestState, ctx.placement);
                fullScreenCallback.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                fullScreenCallback.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // The callback is put into callbacks2 under the request state only once the ad is
                // on screen, while holding that map's lock; removeCallback2 on dismissal or
                // failure clears it again.
                synchronized (callbacks2) {
                    callbacks2.put(ctx.requestState, callback);
                }
                Context appContext = AdsManager.instance.consentConfig.getApplicationContext();
                AdTracker.trackShow(appContext, ctx.requestState, ctx.placement);
                fullScreenCallback.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Dismissal and show failure share the same teardown: detach this callback from
                // the ad, clear the provider's waiting listener, forward the event, and then drop
                // the per-request callback.
                if (ad != null) ad.setFullScreenContentCallback(null);
                RewardedAdProvider.this.listener = null;
                fullScreenCallback.onAdDismissedFullScreenContent();
                RewardedAdProvider.this.removeCallback2(adState);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (ad != null) ad.setFullScreenContentCallback(null);
                RewardedAdProvider.this.listener = null;
                fullScreenCallback.onAdFailedToShowFullScreenContent(adError);
                RewardedAdProvider.this.removeCallback2(adState);
            }
        });

        OnUserEarnedRewardListener earnedRewardListener = new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem item) {
                Context appContext = AdsManager.instance.consentConfig.getApplicationContext();
                AdTracker.trackReward(appContext, ctx.requestState, ctx.placement);
                byte[] data = {};
                byte[] key = {};
                int i = 0;
                int j = 0;
                while (i < 34 && i < data.length) {
                    if (j >= 8) {
                        j = 0;
                    }
                    data[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                // The reward is forwarded only if a callback is still registered for this
                // request's state.
                if (RewardedAdProvider.this.findCallback(adState) != null) {
                    RewardedAdProvider.this.findCallback(adState).onReward(item);
                }
            }
        };

        ad.show(wref.get(), earnedRewardListener);
    }

    /**
     * Entry point for a show: it checks its inputs, records the attempt, and then shows a ready
     * cached ad or loads one.
     */
    public final void prepareAndShow(Activity activity, RewardShowParams ctx, RewardedAdCallback callback) {
        AdsManager manager = AdsManager.instance;
        manager.checkConfig();

        WeakReference<Activity> wref = new WeakReference<>(activity);
        Activity activityFromRef = wref.get();

        // A collected activity or missing request state fails before any attempt is tracked.
        if (activityFromRef == null || ctx.requestState == null) {
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int j = 0;
            while (i < 36 && i < data.length) {
                if (j >= 8) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            callback.onAdMuteChanged(false);
            return;
        }

        // The attempt is tracked before the isShowing check, so attempts that are blocked are
        // counted too.
        AdTracker.trackShowAttempt(manager.consentConfig.getApplicationContext(), ctx.requestState, ctx.placement);

        // AdManagerBase.isShowing is static and shared by all providers, so while one full-screen
        // ad is up this request fails at once.
        if (AdManagerBase.isShowing) {
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int j = 0;
            while (i < 39 && i < data.length) {
                if (j >= 8) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            callback.onAdMuteChanged(false);
            return;
        }

        RewardedAd cachedAd = (RewardedAd) getAd(ctx.requestState);
        // Clearing pendingState drops any earlier show that was waiting with a dialog before this
        // one decides whether to wait.
        pendingState = null;

        // A cached ad is shown only if isReady also passes; otherwise the code goes down the load
        // path.
        if (cachedAd != null && isReady(ctx.requestState)) {
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int j = 0;
            while (i < 31 && i < data.length) {
                if (j >= 8) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            cachedAd.setImmersiveMode(ctx.immersiveMode);
            showRewardedAd(activity, cachedAd, ctx, callback);
        } else {
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int j = 0;
            while (i < 43 && i < data.length) {
                if (j >= 8) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            // Without a dialog the caller is not kept waiting: a load with default settings starts
            // for a later show, and this show reports failure at once.
            if (!ctx.useDialog) {
                loadWithDefaults(wref.get().getApplicationContext(), ctx.requestState);
                callback.onAdMuteChanged(false);
                return;
            }

            Activity host = wref.get();
            WeakReference<Activity> hostRef = new WeakReference<>(host);
            if (hostRef.get() == null) {
                callback.onAdMuteChanged(false);
                return;
            }

            Activity hostFromRef = hostRef.get();
            // pendingState marks this show as the one waiting for a load, and the dialog, if one
            // is given, stays up while it waits.
            pendingState = ctx;
            if (ctx.dialog != null) ctx.dialog.show();

            // AdLoadCompletion holds what is needed to show once the ad arrives, and DismissTask
            // wraps it as the callback that the load path invokes.
            AdLoadCompletion completion = new AdLoadCompletion(this, ctx, callback, hostFromRef);
            DismissTask dismissTask = new DismissTask(this, completion);

            // With state 0 the task is parked in listener, the same field load uses for waiting
            // callers; otherwise loadOrRespond receives it with the application context.
            if (ctx.requestState.state == 0) {
                listener = dismissTask;
            } else {
                final Context appContext = hostRef.get().getApplicationContext();
                loadOrRespond(appContext, ctx.requestState, dismissTask);
            }
        }
    }
}
