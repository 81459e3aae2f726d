/*
 * Lets an activity be shown over the lock screen, always passing true.
 */
package app.compat;

import android.app.Activity;

public final class ActivityWindowCompat {
    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
