/*
 * Static factories for fixed-pattern DateTimeFormatter objects, plus thin wrappers for path
 * building, notification group alerts, starting a foreground service, media seeking and video
 * audio focus.
 */
package platformapi;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.VideoView;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.format.DateTimeFormatter;

public final class ContextHelpers {
    public static DateTimeFormatter createUsDateTimeFormatter() {
        // Month first, then day, with a 24-hour clock.
        return DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
    }

    public static DateTimeFormatter createDayMonthYearTimeFormatter() {
        return DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    }

    public static DateTimeFormatter createKoreanDateFormatter() {
        // Month and day use single-letter fields, so they print without zero padding.
        return DateTimeFormatter.ofPattern("yyyy년M월d일");
    }

    public static DateTimeFormatter createDayMonthYearFormatter() {
        return DateTimeFormatter.ofPattern("dd-MM-yyyy");
    }

    public static Path toPath(String[] path) {
        // The empty first element makes the result a relative path built only from the array
        // elements; an empty array gives an empty path.
        return Paths.get("", path);
    }

    public static DateTimeFormatter createIsoDateTimeFormatterSeconds() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    }

    public static void setGroupAlertBehavior(Notification.Builder builder, int behavior) {
        builder.setGroupAlertBehavior(behavior);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        // The started service must then call startForeground shortly afterwards.
        context.startForegroundService(intent);
    }

    public static void seekMediaPlayerToPreviousSync(MediaPlayer mediaPlayer, long offset) {
        // Seeks to the sync frame at or before offset, measured in milliseconds.
        mediaPlayer.seekTo(offset, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    public static void setAudioFocusRequestGainTransient(VideoView videoPlayerView) {
        // Requests transient audio focus for the view's playback.
        videoPlayerView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static DateTimeFormatter createSlashDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    }
}
