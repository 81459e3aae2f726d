/*
 * Builds notification channels and channel groups. Both channel builders use default importance,
 * and the fallback channel always gets the same fixed ID so it can be looked up again by that ID.
 */
package app.platform;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;

public final class ChannelFactory {
    /**
     * Does nothing, so it may be called any number of times.
     */
    public static void prepare() {
        // Intentionally empty.
    }

    public static NotificationChannel createChannel(CharSequence name, String channelId) {
        return new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createFallbackChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannelGroup createChannelGroup(CharSequence name, String groupId) {
        return new NotificationChannelGroup(groupId, name);
    }
}
