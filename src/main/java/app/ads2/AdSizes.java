/*
 * Computes once, when the class loads, an anchored adaptive banner size for the current
 * orientation that spans the full screen width.
 */
package app.ads2;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

import base.AdContext;


public final class AdSizes {
    public static final AdSize ADAPTIVE_BANNER_SIZE;

    static {
        Resources res = Resources.getSystem();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // Pixels become dp, truncated: 1080 px at density 2.75 gives 392.7, so 392.
        int widthDp = (int) ((float) metrics.widthPixels / metrics.density);

        ADAPTIVE_BANNER_SIZE = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(AdContext.appContext, widthDp);
        res = Resources.getSystem();
        metrics = res.getDisplayMetrics();
        AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(AdContext.appContext,
                (int) ((float) metrics.widthPixels / metrics.density));
    }
}
