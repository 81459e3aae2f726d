/*
 * Thin wrappers around platform constructors and setters: one makes a channel with caller-chosen
 * importance, one wraps an Intent in a job work item, and one tags a notification builder with a
 * channel ID.
 */
package app.platform;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.job.JobWorkItem;
import android.content.Intent;

public final class ChannelHelper {
    /**
     * The id is the last parameter here but the first argument to the NotificationChannel
     * constructor.
     */
    public static NotificationChannel createNotificationChannel(CharSequence name, int importance, String id) {
        return new NotificationChannel(id, name, importance);
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void setNotificationChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }
}
