/*
 * Static pass-throughs to framework calls that exist from Android API level 24, so callers must
 * reach them only on API 24 or later. initialize and reset do nothing; every other method makes a
 * single framework call.
 */
package app.compat.api;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.Context;
import android.view.PointerIcon;
import android.widget.RemoteViews;

import java.util.concurrent.CompletableFuture;

public final class NotificationApiHelper {

    /**
     * complete returns false when the future is already done, and that result is dropped here. A
     * second call therefore leaves the first value in place.
     */
    public static void completeFuture(CompletableFuture completableFuture, Object obj) {
        completableFuture.complete(obj);
    }

    public static Notification.DecoratedMediaCustomViewStyle createDecoratedMediaStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static Notification.MessagingStyle createMessagingStyle(CharSequence charSequence) {
        return new Notification.MessagingStyle(charSequence);
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        // TYPE_HAND is the pointing-hand cursor.
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }

    public static void initialize() {
    }

    public static void reset() {
    }

    public static void setBigContentView(Notification.Builder builder, RemoteViews remoteViews) {
        builder.setCustomBigContentView(remoteViews);
    }

    public static void setConversationTitle(Notification.MessagingStyle messagingStyle, CharSequence charSequence) {
        messagingStyle.setConversationTitle(charSequence);
    }

    /**
     * The delay is given in milliseconds.
     */
    public static void setTriggerContentUpdateDelay(final JobInfo.Builder builder, final long n) {
        builder.setTriggerContentUpdateDelay(n);
    }
}
