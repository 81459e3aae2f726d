/*
 * Scheduled task that keeps retrying an ad request for one cached entry until conditions allow it.
 * Each run reads the entry's tag from the owning AdCache and looks up the cached ad, then either
 * requests the ad or posts itself again after timeoutMillis. It ends when the context is gone,
 * when no cached ad exists for the tag, or once a request is issued. Because the same instance is
 * reposted, the object kept in pendingTasks is still the one cancelTask unschedules.
 */
package ads;

import android.content.Context;
import android.text.TextUtils;

import app.ads.AdsManager;
import app.ads2.BannerHolder;
import base.AdContext;
import scheduler.AdScheduler;
import util.NetworkUtils;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public final class AdLoadTask implements Runnable {

    public final AdResultListener callback;
    public final CachedAd entry;
    public final WeakReference contextRef;
    public final AdCache owner;

    public AdLoadTask(AdCache owner, WeakReference weakRef, BannerHolder callback, CachedAd entry) {
        this.owner = owner;
        this.contextRef = weakRef;
        this.callback = callback;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // A collected context ends the task with a null error instead of rescheduling.
        if (contextRef.get() == null) {
            if (callback != null) {
                callback.onShowError(null);
            }
            return;
        }
        synchronized (owner.lock) {
            String tag = owner.getTag2(entry.requestState);
            // No tag has been set yet, so the task tries again after timeoutMillis instead of
            // giving up.
            if (TextUtils.isEmpty(tag)) {
                String adname = owner.logTag;
                byte[] data = {22, -87, -100, 117, -110, -90, -96, -86, 23, -72, -114, 111, -89, -112, -110, -92, 0, -77,
                        -79, 104, -121, -112, -96, -88, 95, -3, -119, 102, -127, -44, -84, -65, 69, -72, -112, 119, -110,
                        -115};
                byte[] mask = {101, -35, -3, 7, -26, -12, -59, -52};
                for (int index = 0, maskIndex = 0; index < data.length; index++, maskIndex++) {
                    if (maskIndex >= mask.length) {
                        maskIndex = 0;
                    }
                    data[index] ^= mask[maskIndex];
                }
                new String(data, StandardCharsets.UTF_8);
                AdScheduler.getInstance().postDelayed(this, ((AdConfig2) owner.getSettings()).timeoutMillis);
                return;
            }
            CachedAd entry2 = owner.getCachedAd(tag);
            // With no cached ad for the tag there is nothing to load, so the task ends without
            // rescheduling.
            if (entry2 == null) {
                return;
            }
            // Requests only when the consent config is absent or AdContext.mode is neither 4 nor
            // 5, the network is available, and the container's tag (or "" without one) is not
            // active per isActive.
            if ((AdsManager.instance.consentConfig == null || (AdContext.mode != 4 && AdContext.mode != 5)) && NetworkUtils.isNetworkAvailable((Context) contextRef.get()) && !owner.isActive(entry2.getContainer() == null || entry2.getContainer().getTag() == null ? "" : entry2.getContainer().getTag().toString())) {
                String adname2 = owner.logTag;
                byte[] data = {2, -31, 71, 123, 62, -6, 89, 102, 3, -16, 85, 97, 11, -52, 107, 104, 20, -5, 106, 102, 43,
                        -52, 89, 100, 75, -75, 74, 102, 43, -52, 125, 100};
                byte[] mask = {113, -107, 38, 9, 74, -88, 60, 0};
                for (int index = 0, maskIndex = 0; index < data.length; index++, maskIndex++) {
                    if (maskIndex >= mask.length) {
                        maskIndex = 0;
                    }
                    data[index] ^= mask[maskIndex];
                }
                new String(data, StandardCharsets.UTF_8);
                // Marks the entry as both loading and failed before passing it to requestAd with
                // the application context.
                entry2.loading = true;
                entry2.failed = true;
                owner.requestAd(((Context) contextRef.get()).getApplicationContext(), entry2, callback);
                return;
            }
            String adname3 = owner.logTag;
            byte[] data = {-86, 80, 118, -108, -57, 90, -51, 92, -85, 65, 100, -114, -14, 108, -1, 82, -68, 74, 91, -119,
                    -46, 108, -51, 94, -29, 4, 100, -115, -38, 120};
            byte[] mask = {-39, 36, 23, -26, -77, 8, -88, 58};
            for (int index = 0, maskIndex = 0; index < data.length; index++, maskIndex++) {
                if (maskIndex >= mask.length) {
                    maskIndex = 0;
                }
                data[index] ^= mask[maskIndex];
            }
            new String(data, StandardCharsets.UTF_8);
            // Conditions not met, so the task checks again after another timeoutMillis.
            AdScheduler.getInstance().postDelayed(this, ((AdConfig2) owner.getSettings()).timeoutMillis);
        }
    }
}
