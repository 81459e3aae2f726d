/*
 * Keeps the bookkeeping for an ad cache in separate maps: load status, loaded ads, listeners,
 * container tags, per-tag counts and scheduled load tasks. Most access goes through synchronized
 * methods. load schedules one AdLoadTask per request state to run after timeoutMillis, and
 * cancelTask takes that task back off the scheduler. loadQueue walks the configured slots one at a
 * time through requestLoad, moves to the next slot whenever the previous one reports back, and
 * runs the final callback once the queue is empty.
 */
package ads;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import app.ads.AdRequestState;
import app.ads.AdsManager;
import app.ads2.BannerAdManager;
import app.ads2.BannerHolder;
import com.google.android.gms.ads.AdListener;
import results.AdResult;
import errors.AdError2;
import scheduler.AdScheduler;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Caches ads together with their listeners, tags and load states.
 *
 * <p>When {@link #getSettings()}.{@link AdConfigBase#cacheSlots} is {@code true}, load states and loaded
 * ads are keyed by placement. Otherwise they are keyed by the tag of the container view.</p>
 */
public abstract class AdCache<A, PL extends PendingAd, LC extends CachedAd, LCB extends AdResultListener<A>, IC extends AdConfig2> extends AdTracker<A, LC, LCB, IC> {

    /**
     * Subclasses load one pending slot and report through onLoadError or onShowError on
     * resultListener. loadNext advances the queue only from those two calls, so a load that never
     * reports stalls the pass and its callback never runs.
     */
    public abstract void requestLoad(PL pendingItem, @Nullable AdResultListener<A> resultListener);

    /**
     * Holds at most one scheduled AdLoadTask per request state. load replaces the entry, and
     * cancelTask uses it to unschedule the task.
     */
    public final HashMap<AdRequestState, Runnable> pendingTasks = new HashMap<AdRequestState, Runnable>();
    /**
     * Slots still waiting in the current loadQueue pass; loadQueue refills it and each reported
     * result pops the head.
     */
    public final ArrayList<PL> pendingQueue = new ArrayList<PL>();
    /**
     * Held weakly so the cache does not keep the listener alive; getListener returns null once it
     * is collected or was never set.
     */
    public WeakReference<LCB> listener = null;

    /**
     * Status codes. A missing entry reads as -1 through getStatus, and needsLoad treats both -1
     * and 2 as needing a load.
     */
    public final ArrayMap<AdRequestState, Integer> statusById = new ArrayMap<AdRequestState, Integer>();
    public final ArrayMap<String, Integer> statusByKey = new ArrayMap<String, Integer>();
    public final HashMap<String, LC> cachedAds = new HashMap<String, LC>();
    public final HashMap<AdRequestState, AdListener> adListeners = new HashMap<AdRequestState, AdListener>();
    public final ArrayMap<String, LCB> loadListeners = new ArrayMap<String, LCB>();

    /** Loaded ads keyed by tag. Used only when cacheSlots is off. */
    public final ArrayMap<String, A> loadedAds = new ArrayMap<String, A>();

    /**
     * Container tag per request state. AdLoadTask reads it to find the cached ad and keeps
     * rescheduling itself while it is empty.
     */
    public final ArrayMap<AdRequestState, String> tagsById = new ArrayMap<AdRequestState, String>();
    /**
     * Per-tag counters; absent tags read as 0 through getCount, and isActive is true only for 2 or
     * 3.
     */
    public final ArrayMap<String, Integer> countsByKey = new ArrayMap<String, Integer>();

    /**
     * Returns "" when the container is unset or collected. Otherwise a container with a null or
     * empty tag gets a new tag from createTag, so later calls for the same view return the same
     * tag.
     */
    public static String resolveTag(CachedAd entry) {
        if (entry.getContainer() == null) return "";
        Object tag = entry.getContainer().getTag();
        if (tag == null || tag.equals("")) {
            entry.getContainer().setTag(createTag());
        }
        return entry.getContainer().getTag().toString();
    }

    public final synchronized void setListener(LCB listener) {
        this.listener = new WeakReference<LCB>(listener);
    }

    public final A getLoadedAd(AdRequestState id, String tag) {
        if (id == null) {
            return null;
        }
        // Keyed by request state. It checks the per-state ad first, then scans adsByPlacement
        // comparing keys by identity, and copies a hit into the per-state store so the next call
        // finds it directly.
        if (getSettings().cacheSlots) {
            if (getAd(id) != null) {
                return getAd(id);
            }
            for (Map.Entry entry : adsByPlacement.entrySet()) {
                if (id == entry.getKey() && entry.getValue() != null) {
                    putAd(id, (A) entry.getValue());
                    return (A) entry.getValue();
                }
            }
            return null;
        }
        // With cacheSlots off only the tag is used, though a null id has already returned null
        // above.
        return loadedAds.get(tag);
    }

    public final synchronized LCB getListener() {
        return (listener == null) ? null : listener.get();
    }

    @Nullable
    public final synchronized LCB getLoadListener(String cachedAdTag) {
        return loadListeners.get(cachedAdTag);
    }

    public final synchronized int getCount(String tag) {
        return countsByKey.get(tag) == null ? 0 : countsByKey.get(tag);
    }

    /**
     * True when no status is recorded (-1) or the recorded status is 2.
     */
    public final boolean needsLoad(AdRequestState id, String tag) {
        return getStatus(id, tag) == 2 || getStatus(id, tag) == -1;
    }

    /**
     * A null entry or null request state counts as expired. Example with a 60000 ms max age: a
     * state changed exactly 60000 ms ago is already expired, because the test is >=.
     */
    public final boolean isExpired(LC entry) {
        return entry == null
            || entry.requestState == null
            || System.currentTimeMillis() - entry.requestState.stateChangedAt >= getSettings().getMaxAgeMillis();
    }

    public final synchronized String getTag2(AdRequestState id) {
        return tagsById.get(id);
    }

    /**
     * Which map is cleared depends on BannerAdManager.getConfig(), while setStatus uses this
     * instance's getSettings(). The two match only while both configs agree on cacheSlots.
     */
    public final synchronized void removeStatus(AdRequestState id, String tag) {
        if (BannerAdManager.getConfig().cacheSlots) {
            statusById.remove(id);
        } else {
            statusByKey.remove(tag);
        }
    }

    public final synchronized boolean isActive(String tag) {
        return getCount(tag) == 2 || getCount(tag) == 3;
    }

    @Nullable
    public final synchronized AdListener getAdListener(AdRequestState id) {
        return adListeners.get(id);
    }

    /**
     * Mirrors putLoadedAd but picks the map from BannerAdManager.getConfig(), so the caveat given
     * for removeStatus applies here too.
     */
    @Nullable
    public final synchronized void removeLoadedAd(AdRequestState id, String tag) {
        if (BannerAdManager.getConfig().cacheSlots) {
            removeAd(id);
        } else {
            loadedAds.remove(tag);
        }
    }

    public final synchronized void removeLoadListener(String cachedAdTag) {
        loadListeners.remove(cachedAdTag);
    }

    public final synchronized void setTag2(AdRequestState id, String tag) {
        tagsById.put(id, tag);
    }

    public final synchronized void removeCount(String tag) {
        countsByKey.remove(tag);
    }

    /**
     * Linear scan that compares request states by identity, not with equals.
     */
    public final synchronized boolean hasCachedAd(AdRequestState id) {
        for (Map.Entry<String, LC> entry : cachedAds.entrySet()) {
            if (entry.getValue().requestState == id) return true;
        }
        return false;
    }

    /**
     * id must be non-null; unlike isExpired there is no null check here.
     */
    public final boolean isStale(AdRequestState id) {
        return System.currentTimeMillis() - id.stateChangedAt >= getSettings().getMaxAgeMillis();
    }

    public final synchronized void removeTag(AdRequestState id) {
        tagsById.remove(id);
    }

    public final synchronized void removeAdListener(AdRequestState id) {
        adListeners.remove(id);
    }

    /**
     * Does nothing when no task is registered; otherwise the task is unscheduled and then dropped
     * from the map.
     */
    public final synchronized void cancelTask(AdRequestState id) {
        if (pendingTasks.get(id) != null) {
            byte[] data = {-117, 88, 55, 70, -114, -10, -122, -65, -97, 79, 63, 90, -112, -46, -80, -114, -104, 78, 49};
            byte[] mask = {-7, 61, 90, 41, -8, -109, -44, -38};
            for (int index = 0, maskIndex = 0; index < data.length; index++, maskIndex++) {
                if (maskIndex >= mask.length) {
                    maskIndex = 0;
                }
                data[index] ^= mask[maskIndex];
            }
            new String(data, StandardCharsets.UTF_8);
            AdScheduler.getInstance().removeCallbacks(pendingTasks.get(id));
            pendingTasks.remove(id);
        }
    }

    public final void loadQueue(Runnable callback2) {
        byte[] data = {-103, 104, -49, -123, 55, -37, 48, -38, -123, 118, -21, -115, 43, -128, 116};
        byte[] mask = {-23, 26, -86, -23, 88, -70, 84, -101};
        for (int index = 0, maskIndex = 0; index < data.length; index++, maskIndex++) {
            if (maskIndex >= mask.length) {
                maskIndex = 0;
            }
            data[index] ^= mask[maskIndex];
        }
        new String(data, StandardCharsets.UTF_8);
        // Starts a fresh pass. With no slots the callback runs at once; otherwise every slot is
        // copied, the first is loaded and the rest wait. Example: three slots load one after
        // another, and callback2 runs after the third reports.
        pendingQueue.clear();
        if (getSettings().slots.isEmpty()) {
            callback2.run();
        } else {
            pendingQueue.addAll(getSettings().slots);
            PL item = pendingQueue.remove(0);
            loadNext(item, callback2);
        }
    }

    /**
     * Returns -1 when nothing is recorded under the key that cacheSlots selects, the same choice
     * setStatus makes.
     */
    public final synchronized int getStatus(AdRequestState id, String tag) {
        if (getSettings().cacheSlots) {
            return (statusById.get(id) == null) ? -1 : statusById.get(id);
        } else {
            return (statusByKey.get(tag) == null) ? -1 : statusByKey.get(tag);
        }
    }

    @Nullable
    public final synchronized LC getCachedAd(String tag) {
        return cachedAds.get(tag);
    }

    public final synchronized void load(Context context, CachedAd entry, BannerHolder callback) {
        AdRequestState id = entry.requestState;
        // Cancels any task already scheduled for this request state, so only one stays pending per
        // state.
        cancelTask(id);
        AdsManager.instance.checkConfig();
        byte[] data = {-80, 68, -101, -91, -18, -85, -11, -118, -79, 85, -119, -65, -37, -99, -57, -124, -90, 94, -74,
                -72, -5, -99, -11, -120, -7, 16};
        byte[] mask = {-61, 48, -6, -41, -102, -7, -112, -20};
        for (int index = 0, maskIndex = 0; index < data.length; index++, maskIndex++) {
            if (maskIndex >= mask.length) {
                maskIndex = 0;
            }
            data[index] ^= mask[maskIndex];
        }
        new String(data, StandardCharsets.UTF_8);
        // The task holds the context weakly so a queued task does not keep it alive; if the
        // context is collected first, the task reports onShowError(null).
        WeakReference<Context> weakRef = new WeakReference<Context>(context);
        AdLoadTask task = new AdLoadTask(this, weakRef, callback, entry);
        pendingTasks.remove(id);
        pendingTasks.put(id, task);
        // Runs after timeoutMillis, which AdConfig2 sets to 30000 ms.
        AdScheduler.getInstance().postDelayed(task, getSettings().timeoutMillis);
    }

    public final synchronized void setCount(String tag, int count) {
        countsByKey.put(tag, count);
    }

    public final synchronized void putCachedAd(String tag, LC entry) {
        cachedAds.put(tag, entry);
    }

    public final synchronized void putLoadListener(String tag, LCB cb) {
        if (loadListeners != null) {
            loadListeners.put(tag, cb);
        }
    }

    public final synchronized void putAdListener(AdRequestState id, AdListener listener) {
        if (adListeners != null) {
            adListeners.put(id, listener);
        }
    }

    public final synchronized void setStatus(AdRequestState id, String tag, int status) {
        if (getSettings().cacheSlots) {
            statusById.put(id, status);
        } else {
            statusByKey.put(tag, status);
        }
    }

    public final synchronized void putLoadedAd(AdRequestState id, String tag, A ad) {
        if (getSettings().cacheSlots) {
            putAd(id, ad);
        } else {
            loadedAds.put(tag, ad);
        }
    }

    /**
     * Not synchronized, and it recurses through the listener: each error or show-error report pops
     * the next slot, and an empty queue runs callback2.
     */
    public final void loadNext(PL pendingItem, Runnable callback2) {
        this.requestLoad(pendingItem, new AdResultListener<A>() {
            @Override
            public final void onLoadError(AdResult errorCode) {
                byte[] data = {-25, 69, 78, -119, -44, 126, -83, -38, -19, 79, 47};
                byte[] mask = {-120, 43, 15, -19, -104, 17, -52, -66};
                for (int index = 0, maskIndex = 0; index < data.length; index++, maskIndex++) {
                    if (maskIndex >= mask.length) {
                        maskIndex = 0;
                    }
                    data[index] ^= mask[maskIndex];
                }
                new String(data, StandardCharsets.UTF_8);
                // Both callbacks advance the queue the same way, so a failed slot does not stop
                // the remaining ones.
                if (!pendingQueue.isEmpty()) {
                    loadNext(pendingQueue.remove(0), callback2);
                } else {
                    callback2.run();
                }
            }

            @Override
            public final void onShowError(AdError2 error) {
                byte[] data = {-125, 7, 106, -103, -53, 31, 11, 125, -119, 13, 127, -110, -63, 17, 3, 117, -52};
                byte[] mask = {-20, 105, 43, -3, -115, 126, 98, 17};
                for (int index = 0, maskIndex = 0; index < data.length; index++, maskIndex++) {
                    if (maskIndex >= mask.length) {
                        maskIndex = 0;
                    }
                    data[index] ^= mask[maskIndex];
                }
                new String(data, StandardCharsets.UTF_8);
                if (!pendingQueue.isEmpty()) {
                    loadNext(pendingQueue.remove(0), callback2);
                } else {
                    callback2.run();
                }
            }
        });
    }
}
