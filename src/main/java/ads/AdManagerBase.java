/*
 * Generic base for ad-format managers that decides whether a request starts a network load, parks
 * a listener or answers at once, and tracks loaded ads per request state. loadOrRespond validates
 * its input and asks canLoad; a load goes through loadIfValid, which re-validates under the lock
 * and passes the application context to loadAd, and loadAd calls requestAd with a load context
 * built by the subclass. The request state codes drive every choice: 1 is set on load, 2 on load
 * failure, -1 after a show ends, and 0 is treated as pending. The static isShowing and
 * lastShowTime are shared by all managers and are written by the full-screen callback.
 */
package ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AdRequestState;
import app.ads.AdsManager;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.billing.StringDecoder;

public abstract class AdManagerBase<A, LC extends AdLoadContext,
        LCB extends AdLoadCallback2<A>,
        SCB extends AdEventListener<A>,
        SC extends AdShowContext,
        IC extends AdBaseManager>
        extends AdTracker<A, LC, LCB, IC> {
    public static boolean isShowing;
    public static long lastShowTime;
    /**
     * Listener parked by loadOrRespond while a request is in state 0; notifyLoadFailed reports to
     * it once and then clears it. Only one is held, so a second parked listener replaces the
     * first.
     */
    public LCB listener = null;
    /**
     * Per-request load callbacks keyed by request state; each accessor synchronizes on the map
     * itself because ArrayMap is not thread-safe.
     */
    public final ArrayMap<AdRequestState, AdLoadCallback<A>> callbacks =
            new ArrayMap<>();

    /**
     * Entry point: a cleared context, a null request or an empty key makes it call
     * onShowError(null) on the listener, if one was given, and stop. Otherwise it loads when
     * canLoad allows; if not, a state-0 request parks the listener and any other state is answered
     * at once.
     */
    public final void loadOrRespond(Context context,
                                    AdRequestState adInfo,
                                    @Nullable LCB loadListener) {

        final WeakReference contextRef = new WeakReference(context);

        if(contextRef.get() == null
                || adInfo == null
                || TextUtils.isEmpty(adInfo.key)) {
            if(loadListener != null) loadListener.onShowError(null);
            return;
        }

        if(canLoad(adInfo)) {
            // decoded string is not used
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            while (i < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            loadIfValid((Context) contextRef.get(), adInfo, loadListener);
        } else {
            // decoded string is not used
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            while (i < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);

            // Example: state 1 with a stored ad whose cooldown is not over makes canLoad false, so
            // the listener gets onLoadError with an AdResult wrapping that ad and code 4.
            if(adInfo.state == 0) {
                listener = loadListener;
            } else if(loadListener != null) {
                A loadedAd = getAd(adInfo);
                loadListener.onLoadError(new results.AdResult(loadedAd, 4));
            }
        }
    }

    /**
     * Re-checks the same inputs while holding the lock, so concurrent callers start their loads
     * one at a time; the load receives the application context instead of the caller's.
     */
    public final void loadIfValid(Context context,
                                  AdRequestState adInfo,
                                  @Nullable LCB loadListener) {
        synchronized (lock) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            final WeakReference contextRef = new WeakReference(context);

            if(contextRef.get() == null
                    || adInfo == null
                    || TextUtils.isEmpty(adInfo.key)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});

                if(loadListener != null)
                    loadListener.onShowError(null);
            } else loadAd(((Context) contextRef.get()).getApplicationContext(),
                    adInfo, loadListener);
        }
    }

    /**
     * Runs the shared config check before every load, then calls requestAd with a new load context
     * from the subclass; a null listener is passed through unchanged.
     */
    public final void loadAd(Context context,
                             AdRequestState adInfo,
                             @Nullable AdLoadCallback2 loadListener) {
        AdsManager.instance.checkConfig();
        requestAd(context, (LC) createLoadContext(adInfo), (LCB) loadListener);
    }

    /**
     * Same as loadOrRespond with no listener, so rejections and non-load replies reach no one.
     */
    public final void loadWithDefaults(Context context, AdRequestState adInfo) {
        // decoded string is not used
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        while (i < 23 && i < data.length) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        loadOrRespond(context, adInfo, null);
    }

    public abstract AdLoadContext createLoadContext(AdRequestState adInfo);

    /**
     * True only when an ad is stored, the state is 1 and the cooldown is not over; unlike
     * isLoaded, it does not check the key.
     */
    public boolean isReady(AdRequestState adInfo) {
        return getAd(adInfo) != null && adInfo.state == 1
                && !adInfo.isCooldownOver();
    }

    /**
     * The same test as isReady plus a non-empty key, so an empty key returns false even when an ad
     * is stored.
     */
    public final boolean isLoaded(AdRequestState adInfo) {
        if(getAd(adInfo) == null) {
            // decoded string is not used
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int k = 0;
            while (i < 41 && i < data.length) {
                if (k >= 8) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
        }

        return !TextUtils.isEmpty(adInfo.key)
                && getAd(adInfo) != null
                && adInfo.state == 1
                && !adInfo.isCooldownOver();
    }

    /**
     * Allows a load after state -1 or 2 or an expired cooldown; otherwise only when the state is
     * not 0 and no ad is stored. For example, state 1 with no stored ad returns true. Callers must
     * pass a non-null adInfo.
     */
    public final boolean canLoad(AdRequestState adInfo) {
        if(adInfo != null && (adInfo.state == -1
                || adInfo.state == 2
                || adInfo.isCooldownOver()))

            return true;

        return adInfo.state != 0
                && getAd(adInfo) == null;
    }

    /**
     * Stores the callback under its request and replaces any earlier callback for the same key.
     */
    public final void putCallback(AdRequestState adInfo, LoadCallbackImpl callback) {
        synchronized (callbacks) {
            callbacks.put(adInfo, (AdLoadCallback) callback);
        }
    }

    @Nullable
    public final AdLoadCallback<A> getCallback(AdRequestState adInfo) {
        synchronized (callbacks) {
            return callbacks.get(adInfo);
        }
    }

    /**
     * Returns and drops the stored callback, or returns null if none was stored.
     */
    public final AdLoadCallback<A> removeCallback(AdRequestState adInfo) {
        synchronized (callbacks) {
            return callbacks.remove(adInfo);
        }
    }

    /**
     * Reports a load failure to the parked listener through onShowError with a new AdError2, then
     * clears the listener, so later failures go nowhere until another listener is parked.
     */
    public final void notifyLoadFailed(@NonNull LoadAdError error) {
        if(listener != null) {
            error.getCode();
            error.getDomain();
            error.getMessage();
            listener.onShowError(new errors.AdError2());
        }

        listener = null;
    }
}
