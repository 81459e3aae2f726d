/*
 * Runs a text event on the main thread. Null or empty text is dropped, and other text is wrapped
 * with the number 6 in an EventRunnable.
 */
package app.helpers;

import android.text.TextUtils;

import app.dispatch.EventRunnable;

public final class DelayedTextPoster {
    public static void postTextSafely(String str) {
        if (!TextUtils.isEmpty(str)) {
            DisplayUtils.runOnMainThread(new EventRunnable(str, 6));
        }
    }
}
