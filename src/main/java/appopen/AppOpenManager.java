/*
 * Shows app-open full-screen ads through one shared manager that reacts to the app moving between
 * foreground and background. The static initializer builds that manager and wires it up. Its
 * lifecycle callbacks track the latest started activity through a weak reference. An app-state
 * listener posts and cancels tasks on AdScheduler. Three runnables do the timed work: one shows
 * the ad on return to the foreground, one checks after backgrounding whether to reload now or
 * later, and one performs the delayed reload. Loading goes through load, which registers a
 * LoadCallbackImpl and then calls AppOpenAd.load. Showing goes through showAdWithCallback, which
 * wraps the caller's ShowCallback and passes it to showAd. The flags and retry counters are shared
 * by all of these paths. The callbacks only take effect once resetAndLoad has registered them on
 * an AdContext.
 */
package appopen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import ads.AdCallback;
import ads.AdContextBase;
import ads.AdEventListener;
import ads.AdFailure;
import ads.AdLoadCallback2;
import ads.AdLoadContext;
import ads.AdManagerBase;
import ads.AdManagerImpl;
import ads.AdConfig3;
import ads.AdTracker;
import ads.DialogAd;
import ads.LoadCallbackImpl;

import app.ads.AdRequestState;
import app.ads.AdsManager;
import tasks.DelayedAction;

import base.AdContext;
import lifecycle.AdContextListener;

import com.google.android.gms.ads.ResponseInfo;

import app.billing.StringDecoder;

import results.AdResult;

import ads.interstitial.DeferredAction;

import pdf.security.ShowCallback;

import scar.admob.AppOpenAdLoadCallback;

import scheduler.AdScheduler;

public final class AppOpenManager extends AdManagerImpl {
    @SuppressLint({"StaticFieldLeak"})
    public static final AppOpenManager INSTANCE;
    /**
     * Weak reference to the most recently started activity, so the manager never keeps a finished
     * activity alive; it is null until the first onActivityStarted.
     */
    public WeakReference<Activity> currentActivity;
    public AdContextListener appStateListener;
    /**
     * True between onAppBackground and the next onAppForeground. The show runnable does nothing
     * while it is set, and the background check only acts while it is set.
     */
    public boolean isInBackground;
    /**
     * Set true when the wrapped callback sees onAdShowed, and cleared on mute-change, on failures
     * and at the start of each load; while true, showAd refuses a second show.
     */
    public boolean isShowingAd;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Together with retryCount this gates reloads in the background check. Starting from count 1
     * and time 0, the first retry passes at once. A retry at time T sets count 2, so the next one
     * waits until T + 60000 ms, and the one after that waits 90000 ms.
     */
    public long lastRetryTime;
    public Runnable showAdRunnable;
    public int retryCount;
    public Runnable backgroundCheckRunnable;
    public Runnable retryRunnable;

    static {
        AppOpenManager manager = new AppOpenManager();
        manager.isShowingAd = false;
        manager.currentActivity = null;
        manager.isInBackground = false;
        // Starts at 1 rather than 0, so even the first interval is a full 30000 ms multiple added
        // to lastRetryTime.
        manager.retryCount = 1;
        manager.lastRetryTime = 0L;
        manager.lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

            @Override
            public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            }

            // Clears the tracked activity only when the destroyed one is the same instance.
            // Destroying some other activity keeps the current target.
            @Override
            public final void onActivityDestroyed(@NonNull Activity activity) {
                AppOpenManager appOpenManager = manager;
                WeakReference<Activity> reference = appOpenManager.currentActivity;
                if (reference != null && reference.get() == activity) {
                    appOpenManager.currentActivity = null;
                }
                // Once no started activities remain, the background flag and the retry backoff go
                // back to their start values, so the next session begins without the old wait.
                if (AdsManager.instance.consentConfig.startedActivities <= 0) {
                    appOpenManager.isInBackground = false;
                    appOpenManager.retryCount = 1;
                    appOpenManager.lastRetryTime = 0L;
                }
            }

            @Override
            public final void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public final void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            // Each started activity replaces the previous one, so the most recently started
            // activity is the one an ad is shown over.
            @Override
            public final void onActivityStarted(@NonNull Activity activity) {
                WeakReference<Activity> reference = new WeakReference<>(activity);
                manager.currentActivity = reference;
            }

            @Override
            public final void onActivityStopped(@NonNull Activity activity) {
            }
        };
        // Posted 100 ms after the app returns to the foreground. It checks the background flag
        // again because the app may have left again during that delay.
        manager.showAdRunnable = new Runnable() {

            @Override
            public final void run() {
                AppOpenManager appOpenManager = manager;
                if (appOpenManager.isInBackground) {
                    return;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // When app-open ads are disabled in the config, nothing is shown and the callback
                // is not told.
                if (!AppOpenManager.getAdConfig().enabled) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    return;
                }
                String str = AppOpenManager.getAdConfig().placement;
                ShowCallback showCallback = AppOpenManager.getAdConfig().showCallback;
                WeakReference<Activity> reference = appOpenManager.currentActivity;
                // Shows only over a live activity that is neither the ads SDK's own AdActivity nor
                // one of the configured excluded activity classes; any other case goes to the
                // failure branch below.
                if (reference != null && reference.get() != null && !(appOpenManager.currentActivity.get() instanceof AdActivity)
                        && !AppOpenManager.getAdConfig().activityClasses.contains(appOpenManager.currentActivity.get().getClass())) {
                    Activity activity = appOpenManager.currentActivity.get();
                    AdRequestState requestState = AppOpenManager.getAdConfig().requestState;
                    appOpenManager.showAdWithCallback(activity, new DialogAd(requestState, str, null, 1000L, 0, true), showCallback);
                } else {
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 65 && index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    // Failure is reported as onAdFailedToShow followed by onAdMuteChanged(false),
                    // the same pair that showAd sends on each of its refusals; a null callback
                    // receives nothing.
                    if (showCallback != null) {
                        showCallback.onAdFailedToShow(null);
                        showCallback.onAdMuteChanged(false);
                    }
                }
            }
        };
        // Posted by the background check to run once the cached ad's lifetime has passed. For any
        // request state other than 0, it drops the stored ad and requests a new one through
        // loadIfValid.
        manager.retryRunnable = new Runnable() {

            @Override
            public final void run() {
                AppOpenManager appOpenManager = manager;
                if (AppOpenManager.getAdConfig().requestState.state != 0) {
                    appOpenManager.removeAd(AppOpenManager.getAdConfig().requestState);
                    appOpenManager.loadIfValid(AdsManager.instance.consentConfig, AppOpenManager.getAdConfig().requestState, null);
                }
            }
        };
        // Posted 200 ms after the app goes to the background. It either reloads now under the
        // backoff rule or schedules retryRunnable for when the current ad's lifetime ends.
        manager.backgroundCheckRunnable = new Runnable() {

            @Override
            public final void run() {
                AdsManager adsManager = AdsManager.instance;
                boolean noStartedActivities = adsManager.consentConfig.startedActivities <= 0;
                AppOpenManager appOpenManager = manager;
                // With no started activities, the process is not showing any screen, so no reload
                // is planned.
                if (noStartedActivities) {
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 40 && index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    return;
                }
                try {
                    if (!appOpenManager.isInBackground) {
                        return;
                    }
                    // Nothing is planned when there is no request state, or when its state is 0.
                    if (AppOpenManager.getAdConfig().requestState == null || AppOpenManager.getAdConfig().requestState.state == 0) {
                        return;
                    }
                    // State 2 reloads immediately, as soon as the backoff window has passed. The
                    // counter and timestamp are updated before loadOrRespond, so the next check
                    // measures from this attempt.
                    if (AppOpenManager.getAdConfig().requestState.state == 2) {
                        byte[] data = {};
                        byte[] key = {};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < 21 && index < data.length) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            data[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(data, charset);
                        // the wait before the next retry grows by 30 seconds per attempt
                        if (System.currentTimeMillis() - (appOpenManager.retryCount * 30000L + appOpenManager.lastRetryTime) >= 0L) {
                            appOpenManager.removeAd(AppOpenManager.getAdConfig().requestState);
                            appOpenManager.retryCount++;
                            appOpenManager.lastRetryTime = System.currentTimeMillis();
                            appOpenManager.loadOrRespond(adsManager.consentConfig, AppOpenManager.getAdConfig().requestState, null);
                        }
                    } else {
                        // Remaining lifetime is expiry minus the time since the state last
                        // changed. For example, with an expiry of 600000 ms and a change 450000 ms
                        // ago, retryRunnable is posted after 150000 ms.
                        long remaining = AppOpenManager.getAdConfig().adExpiryMillis - (System.currentTimeMillis() - AppOpenManager.getAdConfig().requestState.stateChangedAt);
                        // A remaining time that is negative or zero (already expired), or larger
                        // than the expiry itself (change time ahead of the clock), falls back to a
                        // full expiry period.
                        long delay = remaining > AppOpenManager.getAdConfig().adExpiryMillis || remaining <= 0L ? AppOpenManager.getAdConfig().adExpiryMillis : remaining;
                        AdScheduler.getInstance().postDelayed(appOpenManager.retryRunnable, delay);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Drives the scheduled tasks from app-wide state changes; only the destroy, foreground and
        // background events do any work here.
        manager.appStateListener = new AdContextListener() {

            @Override
            public final void onAppCreated() {
                AppOpenManager.getAdConfig().getClass();
            }

            // Cancels any pending show or background check, then releases the cached ad so it does
            // not outlive the app.
            @Override
            public final void onAppDestroyed() {
                AppOpenManager appOpenManager = manager;
                AppOpenManager.getAdConfig().getClass();
                AdScheduler.getInstance().removeCallbacks(appOpenManager.showAdRunnable);
                AdScheduler.getInstance().removeCallbacks(appOpenManager.backgroundCheckRunnable);
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < 23 && index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                if (appOpenManager.getAd(AppOpenManager.getAdConfig().requestState) != null) {
                    appOpenManager.removeAd(AppOpenManager.getAdConfig().requestState);
                }
            }

            @Override
            public final void onAppResumed() {
                AppOpenManager.getAdConfig().getClass();
            }

            @Override
            public final void onAppForeground() {
                AdScheduler scheduler = AdScheduler.getInstance();
                AppOpenManager appOpenManager = manager;
                // Any delayed reload planned while in the background is cancelled first, on every
                // foreground event, even when no show follows.
                scheduler.removeCallbacks(appOpenManager.retryRunnable);
                AppOpenManager.getAdConfig().getClass();
                // A foreground event without a preceding background event does not trigger a show.
                if (!appOpenManager.isInBackground) {
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 46 && index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    return;
                }
                appOpenManager.isInBackground = false;
                // Removing before posting leaves at most one pending show, even if foreground
                // events arrive in quick succession.
                AdScheduler.getInstance().removeCallbacks(appOpenManager.backgroundCheckRunnable);
                AdScheduler.getInstance().removeCallbacks(appOpenManager.showAdRunnable);
                AdScheduler.getInstance().postDelayed(appOpenManager.showAdRunnable, 100L);
            }

            @Override
            public final void onAppPaused() {
                AppOpenManager.getAdConfig().getClass();
            }

            // Marks the app as backgrounded and replaces any pending show or check with one fresh
            // background check after 200 ms.
            @Override
            public final void onAppBackground() {
                AppOpenManager appOpenManager = manager;
                appOpenManager.isInBackground = true;
                AppOpenManager.getAdConfig().getClass();
                AdScheduler.getInstance().removeCallbacks(appOpenManager.showAdRunnable);
                AdScheduler.getInstance().removeCallbacks(appOpenManager.backgroundCheckRunnable);
                AdScheduler.getInstance().postDelayed(appOpenManager.backgroundCheckRunnable, 200L);
            }
        };
        INSTANCE = manager;
    }

    /**
     * Every path reads its settings from the bannerAd field of AdsManager's current settings on
     * each call, so replacing those settings takes effect at once.
     */
    public final static AppOpenSettings getAdConfig() {
        return AdsManager.instance.getSettings().bannerAd;
    }

    @Override
    public final int getAdType() {
        return 1;
    }

    @Override
    public final AppOpenSettings getSettings() {
        return getAdConfig();
    }

    @Override
    public final AdLoadContext createLoadContext(AdRequestState requestState) {
        return new AdLoadContext(requestState, true);
    }

    /**
     * Requests a new app-open ad for the request state in the load context, unless a cached ad or
     * an idle state ends the call early. A null context, a dead application context or an empty
     * key ends in onShowError on the callback, with no request made.
     */
    @Override
    public final void load(Context context, AdContextBase adContextBase, @Nullable AdCallback adCallback) {
        AdLoadContext loadContext = (AdLoadContext) adContextBase;
        AdLoadCallback2 loadCallback = (AdLoadCallback2) adCallback;
        AdsManager adsManager = AdsManager.instance;
        adsManager.checkConfig();
        if (context == null) {
            if (loadCallback != null) {
                ((AppOpenAdLoadCallback) loadCallback).onShowError(null);
            }
        } else {
            if (adsManager.getSettings().loaded) {
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < 38 && index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String testAdUnitId = new String(data, charset);
                loadContext.requestState.key = testAdUnitId;
            }
            // Lifetime of a loaded ad: the config's expiry, or 14040000 ms when no config is
            // available. The background check later uses this value to time its reload.
            loadContext.requestState.cooldownMillis = getAdConfig() == null ? 14040000L : getAdConfig().adExpiryMillis;
            Context applicationContext = context.getApplicationContext();
            // Only the application context is held, and only weakly, so a pending load keeps
            // neither an activity nor the app context alive.
            WeakReference<Context> reference = new WeakReference<>(applicationContext);
            if (reference.get() != null && !TextUtils.isEmpty(loadContext.requestState.key)) {
                // The shared lock makes checking and resetting the loading flag and the state one
                // atomic step across threads.
                synchronized (lock) {
                    if (!loadContext.loading) {
                        // When an ad is already cached, the result is passed to the callback's
                        // listener and no network request is made.
                        if (isLoaded(loadContext.requestState)) {
                            byte[] data = {};
                            byte[] key = {};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < 20 && index < data.length) {
                                if (keyIndex >= 8) {
                                    keyIndex = 0;
                                }
                                data[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            new String(data, charset);
                            if (loadCallback != null) {
                                AppOpenAd appOpenAd = (AppOpenAd) getAd(loadContext.requestState);
                                AppOpenAdLoadCallback loadListener = (AppOpenAdLoadCallback) loadCallback;
                                ResponseInfo adInstance = new ResponseInfo();
                                AdResult result = new AdResult(adInstance, 4);
                                loadListener.adapter.getClass();
                                AdCallback listener = loadListener.listener;
                                if (listener != null) {
                                    listener.onLoadError(result);
                                }
                            }
                            return;
                        }
                        // An idle state (0) while not loading only stores the callback in the
                        // listener field and returns without a request.
                        if (loadContext.requestState.state == 0) {
                            byte[] data = {};
                            byte[] key = {};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < 32 && index < data.length) {
                                if (keyIndex >= 8) {
                                    keyIndex = 0;
                                }
                                data[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            new String(data, charset);
                            listener = loadCallback;
                            return;
                        }
                    }
                    // Reached when a load is already in progress, or when the state is neither
                    // cached nor 0. The state and loading flag are reset so the request below
                    // starts from scratch.
                    loadContext.requestState.setState(0);
                    loadContext.loading = false;
                }
                // Any previous ad is dropped and the showing flag cleared before the new request,
                // so a stale ad is never shown after a reload.
                this.isShowingAd = false;
                removeAd(loadContext.requestState);
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < 16 && index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                AdRequest.Builder builder = new AdRequest.Builder();
                getAdConfig().getClass();
                // Network requests give up after 60000 ms.
                AdRequest request = builder.setHttpTimeoutMillis(60000).build();
                // Stores the time this request started in the request state.
                loadContext.requestState.accumulatedMillis = System.currentTimeMillis();
                AdRequestState requestState = loadContext.requestState;
                Context callbackContext = reference.get();
                WeakReference<Context> callbackReference = new WeakReference<>(callbackContext);
                // The completion callback is stored against the request state before the SDK
                // request starts, and it holds the context only through a new weak reference.
                this.putCallback(requestState, new LoadCallbackImpl(this, loadContext, callbackReference, loadCallback));
                // The key is trimmed so stray whitespace in the configured ad unit id does not
                // break the request.
                AppOpenAd.load(
                        reference.get().getApplicationContext(),
                        loadContext.requestState.key.trim(),
                        request,
                        new AppOpenLoadListener(this, loadContext));
            } else {
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < 65 && index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                if (loadCallback != null) {
                    ((AppOpenAdLoadCallback) loadCallback).onShowError(null);
                }
            }
        }
    }

    /**
     * Resets the show flag and the backoff, then loads an ad. Both the lifecycle callbacks and the
     * app-state listener are removed before being added again. Because ArrayList.remove drops one
     * occurrence, calling this again still leaves the listener listed once.
     */
    public final void resetAndLoad(AdContext adContext, @NonNull AdRequestState adRequestState) {
        this.isShowingAd = false;
        this.retryCount = 1;
        this.lastRetryTime = 0L;
        Application.ActivityLifecycleCallbacks callbacks = this.lifecycleCallbacks;
        adContext.unregisterActivityLifecycleCallbacks(callbacks);
        AdContextListener adContextListener = this.appStateListener;
        ArrayList<AdContextListener> arrayList = adContext.listeners;
        arrayList.remove(adContextListener);
        adContext.registerActivityLifecycleCallbacks(callbacks);
        arrayList.add(adContextListener);
        this.loadOrRespond(adContext.getApplicationContext(), adRequestState, null);
    }

    /**
     * Shows the cached ad over the given activity after a series of gates, each of which ends in
     * onAdFailedToShow then onAdMuteChanged(false). Those gates are a null activity, too short a
     * time since the last show of any manager, a missing request key, a show already running here
     * or elsewhere, and no ready ad. The listener must be non-null because it is called without a
     * check.
     */
    public final void showAd(final Activity activity, DialogAd entry, final ShowCallback listener) {
        AdsManager adsManager = AdsManager.instance;
        adsManager.checkConfig();
        if (activity == null) {
            this.isShowingAd = false;
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 27 && index < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            listener.onAdFailedToShow(null);
            listener.onAdMuteChanged(false);
            return;
        }
        long minShowInterval = adsManager.getSettings().timeoutMillis;
        // The last show time is static and shared by all managers. For example, with timeoutMillis
        // of 30000 and a show 20000 ms ago, the test fails and the method ends in the failure
        // block at the bottom.
        if (System.currentTimeMillis() - AdManagerBase.lastShowTime > minShowInterval) {
            AdRequestState requestState = entry.requestState;
            if (requestState != null && !TextUtils.isEmpty(requestState.key)) {
                final WeakReference<Activity> currentReference = new WeakReference<>(activity);
                AdTracker.trackShowAttempt(adsManager.consentConfig.getApplicationContext(), entry.requestState, entry.placement);
                // Refuses while this manager believes its own ad is on screen.
                if (this.isShowingAd) {
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 45 && index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    listener.onAdFailedToShow(null);
                    listener.onAdMuteChanged(false);
                    return;
                }
                // Refuses while any manager has a full-screen ad showing.
                if (AdManagerBase.isShowing) {
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 38 && index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    listener.onAdFailedToShow(null);
                    listener.onAdMuteChanged(false);
                    return;
                }
                if (!entry.skipInterceptor && getAdConfig().listener != null) {
                    getAdConfig().listener.getClass();
                }
                final AppOpenAd appOpenAd = (AppOpenAd) this.getAd(entry.requestState);
                // Shows only an ad that is both present and ready for this request state.
                if (appOpenAd != null && this.isReady(entry.requestState)) {
                    listener.onAdFailedToLoad(new AdResult(appOpenAd, 4));
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 20 && index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    // Immersive mode follows the entry's persistent flag.
                    appOpenAd.setImmersiveMode(entry.persistent);
                    // The content callback is attached before show() so every full-screen event
                    // from this show reaches it. It gets the activity reference, the entry, the
                    // listener and the ad.
                    appOpenAd.setFullScreenContentCallback(new ShowContentCallback(this, currentReference, entry, listener, appOpenAd));
                    appOpenAd.show(currentReference.get());
                } else {
                    this.isShowingAd = false;
                    byte[] data = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 22 && index < data.length) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    // A missing or unready ad starts a reload with default settings before failure
                    // is reported, so a later show attempt may find an ad.
                    this.loadWithDefaults(currentReference.get(), entry.requestState);
                    listener.onAdFailedToShow(null);
                    listener.onAdMuteChanged(false);
                }
                return;
            }
            this.isShowingAd = false;
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < 63 && index < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            listener.onAdFailedToShow(null);
            listener.onAdMuteChanged(false);
            return;
        }
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 33 && index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        listener.onAdFailedToShow(null);
        listener.onAdMuteChanged(false);
    }

    /**
     * Wraps the caller's callback so that shows and clicks are tracked and isShowingAd follows the
     * ad's lifetime. It then picks a path by the entry's kind. Every path that is not refused by
     * the interval check or handed to the delayed dialog action ends in showAd with the wrapper. A
     * null showCallback is allowed: the wrapper checks it before each forward.
     */
    public final void showAdWithCallback(Activity activity, @NonNull DialogAd adEntryBase, ShowCallback showCallback) {
        int type = adEntryBase.kind;
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        ShowCallback wrapper = new ShowCallback(12) {
            @Override
            public final void onAdFailedToLoad(@NonNull AdResult result) {
                if (showCallback != null) {
                    showCallback.onAdFailedToLoad(result);
                }
            }

            @Override
            public final void onAdMuteChanged(boolean z) {
                // For kind 2 with a dialog, a mute change to true first shows the dialog. A
                // DeferredAction is then posted after createdAt milliseconds, and nothing is
                // forwarded here.
                int i = type;
                AdEventListener listener = showCallback;
                if (i == 2) {
                    DialogAd dialogAd = adEntryBase;
                    Dialog dialog = dialogAd.dialog;
                    if (dialog != null && z) {
                        dialog.show();
                        AdScheduler.getInstance().postDelayed(new DeferredAction(dialogAd, listener, z, 0), dialogAd.createdAt);
                        return;
                    }
                }
                // Any other mute change ends the show, clears isShowingAd, and forwards the value.
                AppOpenManager.this.isShowingAd = false;
                if (listener != null) {
                    listener.onAdMuteChanged(z);
                }
            }

            @Override
            public final void onAdFailedToShow(AdFailure adFailure) {
                if (showCallback != null) {
                    showCallback.onAdFailedToShow(adFailure);
                }
            }

            // Records the click for the entry's request state and placement before forwarding it.
            @Override
            public final void onAdClicked() {
                Context applicationContext = AdsManager.instance.consentConfig.getApplicationContext();
                AdConfig3 placement = adEntryBase;
                AdRequestState requestState = placement.requestState;
                String placementName = placement.placement;
                AdTracker.trackClick(applicationContext, requestState, placementName);
                if (showCallback != null) {
                    showCallback.onAdClicked();
                }
            }

            @Override
            public final void onAdClosed() {
                if (showCallback != null) {
                    showCallback.onAdClosed();
                }
            }

            @Override
            public final void onAdImpression() {
                if (showCallback != null) {
                    showCallback.onAdImpression();
                }
            }

            // Marks the ad as on screen, so showAd refuses overlapping shows, and records the show
            // before forwarding it.
            @Override
            public final void onAdShowed() {
                AppOpenManager.this.isShowingAd = true;
                Context applicationContext = AdsManager.instance.consentConfig.getApplicationContext();
                AdConfig3 placement = adEntryBase;
                AdTracker.trackShow(applicationContext, placement.requestState, placement.placement);
                if (showCallback != null) {
                    showCallback.onAdShowed();
                }
            }
        };
        // Kind 0 shows at once with no dialog.
        if (type == 0) {
            showAd(weakReference.get(), adEntryBase, wrapper);
            return;
        }
        Dialog dialog = adEntryBase.dialog;
        // Kind 1 with a dialog shows the dialog first, then the ad after createdAt milliseconds.
        // That delay is taken off the required interval. For example, with timeoutMillis of 30000
        // and createdAt of 2000, more than 28000 ms must have passed since the last show.
        if (type == 1 && dialog != null) {
            long minShowInterval = AdsManager.instance.getSettings().timeoutMillis;
            long dialogDelay = adEntryBase.createdAt;

            if (System.currentTimeMillis() - AdManagerBase.lastShowTime <= minShowInterval - dialogDelay) {
                if (showCallback != null) {
                    showCallback.onAdFailedToShow(null);
                    showCallback.onAdMuteChanged(false);
                }
                return;
            }
            // When the ad is ready, the dialog is shown and a DelayedAction is posted to carry on
            // after the dialog's delay. An unready ad falls through to showAd, which reloads and
            // reports failure.
            if (isReady(adEntryBase.requestState)) {
                dialog.show();
                AdScheduler.getInstance().postDelayed(new DelayedAction(this, adEntryBase, weakReference, activity, wrapper, showCallback, 1), dialogDelay);
                return;
            }
        } else if (type == 2 && dialog != null && !isReady(adEntryBase.requestState)) {
            showAd(weakReference.get(), adEntryBase, wrapper);
            return;
        }
        showAd(weakReference.get(), adEntryBase, wrapper);
    }
}
