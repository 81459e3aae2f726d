/*
 * One-line wrappers around platform APIs: a UTC ICU time zone, a MediaCodec encryption pattern, a
 * custom notification view and a job content URI trigger.
 */
package app.platform;

import android.app.Notification;
import android.app.job.JobInfo;
import android.icu.util.TimeZone;
import android.media.MediaCodec;
import android.widget.RemoteViews;

public final class MediaHelper {
    public static TimeZone getUtcTimeZone() {
        // Returns the ICU TimeZone from android.icu, not java.util.TimeZone.
        return TimeZone.getTimeZone("UTC");
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int blocksToEncrypt, int blocksToSkip) {
        // The pattern repeats encrypted blocks followed by skipped blocks. For example, (1, 9)
        // encrypts one block out of every ten.
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static void setCustomContentView(Notification.Builder builder, RemoteViews views) {
        builder.setCustomContentView(views);
    }

    public static void addContentUriTrigger(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        // Each call adds another trigger, so repeated calls collect several URIs on the same
        // builder.
        builder.addTriggerContentUri(uri);
    }
}
