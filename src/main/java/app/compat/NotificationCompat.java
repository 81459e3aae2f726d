/*
 * Static wrappers for notification action, builder and messaging style setters, plus cancelling a
 * future.
 */
package app.compat;

import android.app.Notification;
import android.net.Uri;

import java.util.concurrent.CompletableFuture;

public final class NotificationCompat {
    public static void noOp() {
    }

    public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean allow) {
        builder.setAllowGeneratedReplies(allow);
    }

    public static void setRemoteInputHistory(Notification.Builder builder, CharSequence[] charSequenceArray) {
        // The array is shown as earlier reply history in the notification.
        builder.setRemoteInputHistory(charSequenceArray);
    }

    public static void setMessageData(Notification.MessagingStyle.Message message, String mimeType, Uri uri) {
        // Attaches content of the given MIME type at the URI to the message.
        message.setData(mimeType, uri);
    }

    public static void addMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        messagingStyle.addMessage(message);
    }

    public static void cancelFuture(CompletableFuture completableFuture) {
        // For a CompletableFuture the interrupt flag has no effect; cancelling completes it with a
        // CancellationException if not already done.
        completableFuture.cancel(false);
    }
}
