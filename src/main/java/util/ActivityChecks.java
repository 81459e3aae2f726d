package util;

import android.app.Activity;

/** Checks on an activity before an ad is prepared for it. */
public final class ActivityChecks {
    private ActivityChecks() {
    }

    /** True while the activity is neither finishing nor destroyed. */
    public static boolean isEligible(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
