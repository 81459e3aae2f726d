// Stands in for Google Mobile Ads (com.google.android.gms.ads), which is not served on Maven Central.
// Called members only. There is no ad service in this build: nothing is requested from the network
// and no ad is ever delivered.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;

/** A banner size in dp. */
public final class AdSize {
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored adaptive banner of the given width: 15% of the screen height in the current
     * orientation, kept between 50 and 90 dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int screenHeightDp = 0;
        if (context != null) {
            Configuration configuration = context.getResources().getConfiguration();
            screenHeightDp = configuration.screenHeightDp;
        }
        int height = Math.round(screenHeightDp * 0.15f);
        return new AdSize(width, Math.max(50, Math.min(90, height)));
    }

    /** An inline adaptive banner of the given width, whose height follows the ad. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, AUTO_HEIGHT);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
