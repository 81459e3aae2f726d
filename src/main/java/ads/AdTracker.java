package ads;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.UUID;

import app.ads.AdConfig2;
import app.ads.AdRequestState;
import app.ads.AdsManager;
import scheduler.AdScheduler;

/**
 * Base of the ad managers: the loaded ad per placement, the lock that serialises loads, the
 * format's settings and the dispatch of one load to the format. The static methods report ad
 * events to the log.
 */
public abstract class AdTracker<A, LC extends AdContextBase, LCB extends AdCallback<A>, IC extends AdSettings> {

    private static final String TAG = "AdTracker";

    public final Object lock = new Object();
    /** The tag this manager's log lines carry. */
    public final String logTag = getClass().getSimpleName();
    public final HashMap<AdRequestState, A> adsByPlacement = new HashMap<AdRequestState, A>();
    /**
     * Placements whose impression is still to be reported: false until the ad has been seen.
     */
    public final HashMap<AdRequestState, Boolean> pendingImpressions = new HashMap<AdRequestState, Boolean>();

    /** The format's settings, read from the global ad configuration. */
    public abstract IC getSettings();

    /** The ad format this manager serves. */
    public abstract int getAdType();

    /** Loads one ad for the context's placement and reports to callback. */
    public abstract void load(Context context, LC loadContext, LCB callback);

    public final synchronized A getAd(AdRequestState placement) {
        return adsByPlacement.get(placement);
    }

    public final synchronized void putAd(AdRequestState placement, A ad) {
        adsByPlacement.put(placement, ad);
    }

    public final synchronized A removeAd(AdRequestState placement) {
        return adsByPlacement.remove(placement);
    }

    public final void requestAd(Context context, LC loadContext, LCB callback) {
        load(context, loadContext, callback);
    }

    /** Marks the start of a load for the placement. */
    public final void prepareLoad(AdRequestState placement) {
        Log.d(logTag, "load " + (placement == null ? null : placement.key));
    }

    /**
     * Tries a failed load again after the configured retry interval, as long as the placement has
     * failed fewer times in a row than the configured number of attempts.
     */
    public final void handleLoadFailure(final Context context, final LC loadContext, AdRequestState placement, final LCB callback) {
        AdConfig2.Settings settings = AdsManager.instance.getSettings();
        if (placement == null || placement.failureCount >= settings.maxAttempts) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        AdScheduler.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestAd(appContext, loadContext, callback);
            }
        }, settings.retryIntervalMillis);
    }

    /** A new unique tag for a loaded ad or a container. */
    public static String createTag() {
        return UUID.randomUUID().toString();
    }

    private static void report(String event, AdRequestState placement, String name) {
        Log.d(TAG, event + " " + name + " " + (placement == null ? null : placement.key));
    }

    public static void trackRequest(Context context, AdRequestState placement, String name) {
        report("request", placement, name);
    }

    public static void trackReuse(Context context, AdRequestState placement, String name) {
        report("reuse", placement, name);
    }

    public static void trackShowAttempt(Context context, AdRequestState placement, String name) {
        report("show_attempt", placement, name);
    }

    public static void trackShow(Context context, AdRequestState placement, String name) {
        report("show", placement, name);
    }

    public static void trackImpression(Context context, AdRequestState placement, String name) {
        report("impression", placement, name);
    }

    public static void trackClick(Context context, AdRequestState placement, String name) {
        report("click", placement, name);
    }

    public static void trackReward(Context context, AdRequestState placement, String name) {
        report("reward", placement, name);
    }
}
