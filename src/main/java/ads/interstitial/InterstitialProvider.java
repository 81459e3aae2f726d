/*
 * Singleton that loads Google interstitials per placement and shows them on an activity, with a
 * global cooldown between shows. show picks a placement and builds params. showWithCallbacks wraps
 * the caller's callback with tracking and routes by kind, optionally through a dialog. showAd
 * checks the cooldown, whether another ad is on screen and readiness before calling
 * InterstitialAd.show. load validates context and unit id, returns an ad that is already loaded,
 * or parks the listener while a load is in progress. Otherwise it registers a LoadCallbackImpl and
 * starts InterstitialAd.load with an InterstitialLoadListener.
 */
package ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

import ads.AdCallback;
import ads.AdConfig3;
import ads.AdContextBase;
import ads.AdEventListener;
import ads.AdFailure;
import ads.AdLoadContext;
import ads.AdManagerBase;
import ads.AdManagerImpl;
import ads.AdSettings;
import ads.AdTracker;
import ads.DialogAd;
import ads.LoadCallbackImpl;

import app.ads.AdRequestState;
import app.ads.AdsManager;
import app.ads.AdsSessionForwarder;

import results.AdResult;

import pdf.security.ShowCallback;

import tasks.DelayedAction;

import scheduler.AdScheduler;

public final class InterstitialProvider extends AdManagerImpl {

    /**
     * Created once at class load; getInstance returns this same object.
     */
    public static final InterstitialProvider INSTANCE = new InterstitialProvider();

    /**
     * Read fresh on every call, so later calls see changes to the AdsManager settings.
     */
    public static ActivityRegistry getConfig() {
        return AdsManager.instance.getSettings().interstitialAd;
    }

    public static synchronized InterstitialProvider getInstance() {
        return INSTANCE;
    }

    // XOR-decodes an obfuscated UTF-8 string with a repeating key
    private static String decode(byte[] data, byte[] key) {
        int i = 0;
        int k = 0;
        while (i < data.length) {
            // The key index wraps to 0 once it reaches key.length, so with an 8-byte key data[8]
            // is combined with key[0] again. The data array is changed in place.
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Shows the ready ad for params.requestState. On every failure path it calls
     * onAdFailedToShow(null) and then onAdMuteChanged(false), in that order.
     */
    public final void showAd(Activity activity, InterstitialParams adParams, ShowCallback showCallback) {
        AdsManager.instance.checkConfig();
        WeakReference activityWeakRef = new WeakReference<>(activity);
        long showIntervalMillis = AdsManager.instance.getSettings().timeoutMillis;
        long currentTime = System.currentTimeMillis();
        // A show is allowed only when strictly more than timeoutMillis has passed since the last
        // show. With timeoutMillis 30000, a show 30000 ms ago still blocks and one 30001 ms ago
        // allows.
        boolean showAllowed = currentTime - AdManagerBase.lastShowTime > showIntervalMillis;
        // A null placement also falls through to the failure path below.
        if (showAllowed && activityWeakRef.get() != null) {
            AdRequestState placement = adParams.requestState;
            if (placement != null) {
                AdTracker.trackShowAttempt(activity, placement, adParams.placement);
                // Refuses while another ad is on screen, using the isShowing state kept in
                // AdManagerBase.
                if (AdManagerBase.isShowing) {
                    decode(new byte[]{65, 61, -45, -97, 86, -63, -81, 98, 40, 58, -44, -87, 76, -35, -103, 111, 102,
                                    52, -31, -113, 72, -34, -67, 101, 122, 54, -62, -108, 101, -42},
                            new byte[]{8, 83, -89, -6, 36, -78, -18, 6});
                    showCallback.onAdFailedToShow(null);
                    showCallback.onAdMuteChanged(false);
                } else {
                    InterstitialAd interstitialAd = (InterstitialAd) getAd(placement);
                    // Having an ad is not enough; isReady must also hold, otherwise the else
                    // branch starts a fresh load.
                    if (interstitialAd != null && isReady(placement)) {
                        decode(new byte[]{71, 27, -122, -88, 43, -113, -120, -34, 46, 38, -102, -94, 46, -36, -120, -2,
                                        46, 6, -121, -82, 58, -103, -70, -55, 104, 0, -98, -95, 32},
                                new byte[]{14, 117, -14, -51, 89, -4, -55, -70});
                        // The caller receives the ad through onAdFailedToLoad before it is shown.
                        // In the showWithCallbacks wrapper, this only forwards the result to the
                        // outer callback.
                        showCallback.onAdFailedToLoad(new InterstitialResult(interstitialAd, 4));
                        // The persistent flag from the params is used as the immersive-mode
                        // setting.
                        interstitialAd.setImmersiveMode(adParams.persistent);
                        // Set before show, so each full-screen event of this show reaches
                        // FullScreenListener.
                        interstitialAd.setFullScreenContentCallback(new FullScreenListener(this, activityWeakRef, adParams, showCallback, interstitialAd));
                        interstitialAd.show((Activity) activityWeakRef.get());
                    } else {
                        decode(new byte[]{82, 47, -30, -81, -81, -33, 91, 92, 59, 39, -9, -93, -79, -116, 110, 87, 59,
                                        50, -2, -91, -86, -116, 32, 24, 119, 46, -9, -82, -100, -56, 83, 94, 85, 46, -30,
                                        -122, -78, -51, 126, 93, 127},
                                new byte[]{27, 65, -106, -54, -35, -84, 26, 56});
                        // Starts a load for a later attempt, while this attempt still reports
                        // failure.
                        loadWithDefaults(((Activity) activityWeakRef.get()).getApplicationContext(), placement);
                        showCallback.onAdFailedToShow(null);
                        showCallback.onAdMuteChanged(false);
                    }
                }
                return;
            }
        }
        // Repeats the cooldown test, because the failure below can also come from a cleared
        // activity or a null placement.
        if (System.currentTimeMillis() - AdManagerBase.lastShowTime <= AdsManager.instance.getSettings().timeoutMillis) {
            decode(new byte[]{44, -87, -116, 5, 41, -62, -42, -83, 69, -122, -100, 64, 18, -33, -29, -84, 23, -79, -103,
                            12, 22, -30, -73, -89, 10, -77, -40, 45, 58, -59, -12, -95},
                    new byte[]{101, -57, -8, 96, 91, -79, -105, -55});
        }
        showCallback.onAdFailedToShow(null);
        showCallback.onAdMuteChanged(false);
    }

    /**
     * Wraps showCallback so that clicks and shows are tracked against params and a null outer
     * callback is tolerated, then routes by params.kind. Kind 0 shows directly. Kind 1 with a
     * dialog shows the dialog first and defers the show by params.createdAt ms. Any other case
     * ends in showAd.
     */
    public final void showWithCallbacks(Activity activity, InterstitialParams params, ShowCallback showCallback) {
        AdsManager.instance.checkConfig();
        WeakReference activityRef = new WeakReference<>(activity);
        int kind = params.kind;
        // Each method of this wrapper checks the outer showCallback for null before forwarding, so
        // callers may pass null.
        ShowCallback callback = new ShowCallback(4) {
            @Override
            public final void onAdFailedToLoad(@NonNull AdResult value) {
                decode(new byte[]{92, -46, -20, 3, -56, 98, 91, 109, 53, -34, -3, 0, -43, 99, 127, 90, 125, -45, -17,
                                47, -36, 93, 117, 104, 113, -39, -4},
                        new byte[]{21, -68, -104, 102, -70, 17, 26, 9});
                AdEventListener listener = showCallback;
                if (listener != null) {
                    listener.onAdFailedToLoad(value);
                }
            }

            @Override
            public final void onAdMuteChanged(boolean value) {
                int currentKind = kind;
                DialogAd ctx = params;
                Dialog dialog = ctx.dialog;
                AdEventListener listener = showCallback;
                // Kind 2 with a dialog and value true: the dialog is shown, and the outer
                // notification waits createdAt ms in a kind-0 DeferredAction, which dismisses the
                // dialog before forwarding. In every other case the value is forwarded at once.
                if (currentKind == 2 && dialog != null && value) {
                    ctx.dialog.show();
                    long delay = ctx.createdAt;
                    AdScheduler.getInstance().postDelayed(new DeferredAction(ctx, listener, value, 0), delay);
                    return;
                }
                if (listener != null) {
                    listener.onAdMuteChanged(value);
                }
            }

            @Override
            public final void onAdFailedToShow(AdFailure value) {
                AdEventListener listener = showCallback;
                if (listener != null) {
                    listener.onAdFailedToShow(value);
                }
            }

            @Override
            public final void onAdClicked() {
                Context applicationContext = AdsManager.instance.consentConfig.getApplicationContext();
                AdConfig3 info = params;
                // Tracking runs before the outer callback, using the application context from the
                // consent config.
                AdTracker.trackClick(applicationContext, info.requestState, info.placement);
                AdEventListener listener = showCallback;
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public final void onAdClosed() {
                AdEventListener listener = showCallback;
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public final void onAdImpression() {
                AdEventListener listener = showCallback;
                if (listener != null) {
                    listener.onAdImpression();
                }
            }

            @Override
            public final void onAdShowed() {
                Context applicationContext = AdsManager.instance.consentConfig.getApplicationContext();
                AdConfig3 info = params;
                AdTracker.trackShow(applicationContext, info.requestState, info.placement);
                AdEventListener listener = showCallback;
                if (listener != null) {
                    listener.onAdShowed();
                }
            }
        };
        // Kind 0 ignores any dialog.
        if (kind == 0) {
            decode(new byte[]{-34, 0, 35, -43, 22, 14, 104, -67, -33, 27, 13, -58, 8, 9, 104, -80, -18, 7, 34, -60, 54,
                            7, 38, -8, -31, 39, 13, -26, 22, 46, 91, -121, -29, 39, 2, -25},
                    new byte[]{-83, 104, 76, -94, 95, 96, 28, -40});
            showAd((Activity) activityRef.get(), params, callback);
            return;
        }
        Dialog dialog = params.dialog;
        if (kind == 1 && dialog != null) {
            decode(new byte[]{72, 114, -2, -88, 57, -96, 13, -79, 73, 105, -48, -69, 39, -89, 13, -68, 120, 117, -1,
                            -71, 25, -87, 67, -12, 119, 85, -48, -101, 57, -128, 62, -117, 121, 95, -41, -112, 34, -117,
                            38, -121, 115, 85, -58},
                    new byte[]{59, 26, -111, -33, 112, -50, 121, -44});
            long showIntervalMillis = AdsManager.instance.getSettings().timeoutMillis;
            long delay = params.createdAt;
            // The cooldown is shortened by the dialog delay, because the ad appears delay ms
            // later. With timeoutMillis 30000 and createdAt 1000, a show is blocked until more
            // than 29000 ms have passed since the last one.
            boolean cooldownActive = System.currentTimeMillis() - AdManagerBase.lastShowTime <= showIntervalMillis - delay;
            if (cooldownActive) {
                // This uses the raw showCallback rather than the wrapper, so the null check is
                // done here.
                if (showCallback != null) {
                    showCallback.onAdFailedToShow(null);
                    showCallback.onAdMuteChanged(false);
                }
                return;
            }
            // Only a ready ad gets the dialog. Otherwise control falls to the direct showAd at the
            // end.
            if (this.isReady(params.requestState)) {
                dialog.show();
                // The DelayedAction carries both the wrapper and the raw callback, and runs after
                // the dialog has been visible for delay ms.
                AdScheduler.getInstance().postDelayed(new DelayedAction(this, params, activityRef, activity, callback, showCallback, 1), delay);
                return;
            }
        } else if (kind == 2 && dialog != null) {
            decode(new byte[]{73, 110, -105, -43, 20, -96, 11, -20, 72, 117, -71, -58, 10, -89, 11, -31, 121, 105, -106,
                            -60, 52, -87, 69, -87, 118, 73, -71, -26, 20, -128, 56, -42, 123, 64, -84, -25, 15, -111, 60,
                            -59, 117, 85, -67, -26},
                    new byte[]{58, 6, -8, -94, 93, -50, 127, -119});
            if (!this.isReady(params.requestState)) {
                showAd((Activity) activityRef.get(), params, callback);
                return;
            }
        }
        showAd((Activity) activityRef.get(), params, callback);
    }

    /**
     * Loads the configured placement, or reports onShowError(null) to the forwarder when no
     * placement is configured. SingleShotListener lets the forwarder hear at most one outcome.
     */
    public final void prepare(Context context, AdsSessionForwarder forwarder) {
        if (getConfig().placement == null) {
            getConfig().getClass();
            if (forwarder != null) {
                forwarder.onShowError(null);
            }
        } else {
            SingleShotListener singleShotListener = new SingleShotListener(forwarder);
            if (getConfig().placement != null) {
                this.loadOrRespond(context, getConfig().placement, singleShotListener);
            }
            getConfig().getClass();
        }
    }

    /**
     * Prefers the configured placement when it is ready, then a null placement if that is ready.
     * Otherwise it uses the configured placement anyway, and showAd then reports failure and, for
     * a non-null placement, starts a load.
     */
    public final void show(Activity activity, String unitId, ShowCallback showCallback) {
        boolean persistent = getConfig().persistent;
        AdRequestState placement = getConfig().placement;
        if (isReady(placement)) {
            showWithCallbacks(activity, new InterstitialParams(getConfig().placement, unitId, persistent), showCallback);
        } else {
            getConfig().getClass();
            if (isReady(null)) {
                getConfig().getClass();
                showWithCallbacks(activity, new InterstitialParams((AdRequestState) null, unitId, persistent), showCallback);
            } else {
                InterstitialParams ctx = new InterstitialParams(getConfig().placement, unitId, persistent);
                showWithCallbacks(activity, ctx, showCallback);
            }
        }
    }

    @Override
    public final void load(Context context, AdContextBase loadContext, @Nullable AdCallback callback) {
        // Both casts assume the base class passes an InterstitialRequest and an
        // InterstitialListener, as createLoadContext produces the former.
        InterstitialRequest request = (InterstitialRequest) loadContext;
        InterstitialListener loadListener = (InterstitialListener) callback;
        AdsManager.instance.checkConfig();
        // Each early exit below reports onShowError(null) to a non-null listener and starts
        // nothing.
        if (context == null) {
            if (loadListener != null) {
                loadListener.onShowError(null);
            }
            return;
        }
        WeakReference contextRef = new WeakReference<>(context.getApplicationContext());
        if (contextRef.get() == null) {
            if (loadListener != null) {
                loadListener.onShowError(null);
            }
            return;
        }
        // When settings.loaded is set, the request's key is replaced by a fixed unit id before it
        // is validated.
        if (AdsManager.instance.getSettings().loaded) {
            String fixedUnitId = decode(new byte[]{114, -22, 115, -89, 97, 4, 12, -57, 100, -23, 115, -11, 40, 64, 17,
                            -123, 36, -67, 110, -1, 40, 77, 21, -123, 36, -65, 106, -23, 32, 68, 18, -124, 32, -68, 109,
                            -15, 32, 70},
                    new byte[]{17, -117, 94, -58, 17, 116, 33, -73});
            request.requestState.key = fixedUnitId;
        }
        AdRequestState placement = request.requestState;
        if (this.getConfig() != null) {
            this.getConfig().getClass();
        }
        // Overwrites the placement's cooldownMillis with 3000000 ms, that is 50 minutes, on every
        // load call that gets this far.
        placement.cooldownMillis = 3000000L;
        // Checked after the possible substitution, so an empty key fails only when no fixed id was
        // applied.
        if (TextUtils.isEmpty(request.requestState.key)) {
            if (loadListener != null) {
                loadListener.onShowError(null);
            }
            return;
        }
        // The lock makes the loaded and in-progress checks and the state reset atomic with respect
        // to other load calls.
        synchronized (lock) {
            // When request.loading is true, both checks are skipped and a new request is forced.
            if (!request.loading) {
                // An ad that is already loaded is returned at once through onLoadError with code
                // 4, with no network request.
                if (isLoaded(request.requestState)) {
                    decode(new byte[]{-78, -116, -117, 106, 64, 99, 57, 4, -113, -117, -98, 99, 115, 116, 109, 2, -107,
                                    -93, -101, 67, 93, 113, 41, 8, -97},
                            new byte[]{-5, -30, -1, 15, 50, 16, 77, 109});
                    if (loadListener != null) {
                        InterstitialAd ad = (InterstitialAd) getAd(request.requestState);
                        loadListener.onLoadError(new InterstitialResult(ad, 4));
                    }
                    return;
                }
                // State 0 counts as a load in progress. The listener is parked in this.listener
                // for InterstitialLoadListener.onAdLoaded to answer, and no second request is
                // made. Only the most recent caller is kept.
                if (request.requestState.state == 0) {
                    decode(new byte[]{-40, 56, -29, -121, 63, -9, 86, 19, -27, 63, -10, -114, 12, -32, 2, 22, -2, 55,
                                    -13, -93, 41, -92, 76, 21, -27, 118, -7, -121, 40, -32, 2, 8, -12, 58, -8, -125, 41},
                            new byte[]{-111, 86, -105, -30, 77, -124, 34, 122});
                    this.listener = loadListener;
                    return;
                }
            }
            // Marks the placement as loading and clears the force flag, so the next call goes
            // through the normal checks.
            request.requestState.setState(0);
            request.loading = false;
        }
        prepareLoad(request.requestState);
        decode(new byte[]{86, -30, -125, -99, 122, -50, 73, -35, 107, -27, -106, -108, 73, -39, 29, -40, 112, -19, -109,
                        -71, 108},
                new byte[]{31, -116, -9, -8, 8, -67, 61, -76});
        AdRequest.Builder builder = new AdRequest.Builder();
        this.getConfig().getClass();
        // Sets the request's HTTP timeout to 60000 ms.
        AdRequest adRequest = builder.setHttpTimeoutMillis(60000).build();
        // Records when the load starts, before the request is sent.
        request.requestState.accumulatedMillis = System.currentTimeMillis();
        AdRequestState state = request.requestState;
        WeakReference callbackContextRef = new WeakReference<>((Context) contextRef.get());
        // Registered before InterstitialAd.load, so InterstitialLoadListener can find it by
        // placement when the result arrives.
        putCallback(state, new LoadCallbackImpl(this, request, callbackContextRef, loadListener));
        InterstitialAd.load((Context) contextRef.get(), request.requestState.key, adRequest, new InterstitialLoadListener(this, request));
    }

    @Override
    public final int getAdType() {
        return 2;
    }

    @Override
    public final AdSettings getSettings() {
        return getConfig();
    }

    @Override
    public final AdLoadContext createLoadContext(AdRequestState adRequestState) {
        return new InterstitialRequest(adRequestState, true);
    }
}
