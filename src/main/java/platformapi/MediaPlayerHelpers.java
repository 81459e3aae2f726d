/*
 * Static factories for compact, US, European, ISO and Korean date formatters, plus wrappers for
 * notification builders, media seeking and video audio focus, and an empty method.
 */
package platformapi;

import android.app.Notification;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.VideoView;

import java.time.format.DateTimeFormatter;

public final class MediaPlayerHelpers {
    public static DateTimeFormatter createCompactDateFormatter() {
        // Eight digits with no separators, year first.
        return DateTimeFormatter.ofPattern("yyyyMMdd");
    }

    public static DateTimeFormatter createUsDateFormatter() {
        return DateTimeFormatter.ofPattern("MM/dd/yyyy");
    }

    public static DateTimeFormatter createEuropeanDateFormatter() {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy");
    }

    public static Notification.Builder newNotificationBuilder(Context ctx, String channelId) {
        // The channel id selects the notification channel that the notification posts to.
        return new Notification.Builder(ctx, channelId);
    }

    public static DateTimeFormatter createIsoDateTimeFormatter() {
        // The quoted T is a literal separator between the date and the time.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    }

    public static void doNothing() {}

    public static void seekMediaPlayer(MediaPlayer mediaPlayer, long offset) {
        // SEEK_CLOSEST moves to the frame nearest offset, which need not be a sync frame.
        mediaPlayer.seekTo(offset, MediaPlayer.SEEK_CLOSEST);
    }

    public static void setAudioFocusRequestNone(VideoView videoPlayerView) {
        // AUDIOFOCUS_NONE makes the view play without requesting audio focus.
        videoPlayerView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
    }

    public static DateTimeFormatter createKoreanDateTimeFormatter() {
        // Month and day print without zero padding, while the time fields are padded.
        return DateTimeFormatter.ofPattern("yyyy년M월d일 HH:mm:ss");
    }
}
