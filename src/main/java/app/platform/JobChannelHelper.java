/*
 * Sets a battery condition on job builders and looks up the fallback notification channel by the
 * fixed ID that ChannelFactory uses.
 */
package app.platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;

public final class JobChannelHelper {
    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        // Returns null if no channel with this ID has been created yet.
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void reset() {
        // Intentionally empty.
    }
}
