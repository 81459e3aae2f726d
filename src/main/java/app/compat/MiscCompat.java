/*
 * Static wrappers for notification styles and messages, job trigger settings, HTML parsing,
 * preference deletion and future completion, each passing its arguments or a fixed value through.
 */
package app.compat;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.widget.RemoteViews;

import java.util.concurrent.CompletableFuture;

public final class MiscCompat {
    public static Notification.DecoratedCustomViewStyle createDecoratedCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }

    public static Notification.MessagingStyle.Message createMessage(CharSequence charSequence, long timestamp, CharSequence charSequence2) {
        // The sender here is a plain name rather than a Person, unlike the overload that takes
        // one.
        return new Notification.MessagingStyle.Message(charSequence, timestamp, charSequence2);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        // The flags are passed through unchanged to the trigger.
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static Spanned fromHtml(String html) {
        // Flag 0 is the legacy HTML mode, which separates block elements with blank lines.
        return Html.fromHtml(html, 0);
    }

    public static void noOp() {
    }

    public static void setCustomHeadsUpView(Notification.Builder builder, RemoteViews remoteViews) {
        builder.setCustomHeadsUpContentView(remoteViews);
    }

    public static void setTriggerMaxDelay(JobInfo.Builder builder, long delay) {
        // The delay is in milliseconds.
        builder.setTriggerContentMaxDelay(delay);
    }

    public static void deleteSdkPreferences(Context context) {
        // Removes the preferences file with this fixed name; the boolean saying whether it was
        // deleted is dropped.
        context.deleteSharedPreferences("com.vungle.sdk");
    }

    public static void completeFutureExceptionally(CompletableFuture completableFuture, Throwable throwable) {
        // Has no effect if the future is already complete.
        completableFuture.completeExceptionally(throwable);
    }
}
