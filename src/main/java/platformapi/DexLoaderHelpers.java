/*
 * Static helpers for four date formatter patterns, an in-memory dex class loader, notification
 * colorizing and media seeking, plus an empty method.
 */
package platformapi;

import android.app.Notification;
import android.media.MediaPlayer;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;
import java.time.format.DateTimeFormatter;

public final class DexLoaderHelpers {
    public static DateTimeFormatter createSlashDateFormatter() {
        return DateTimeFormatter.ofPattern("yyyy/MM/dd");
    }

    public static DateTimeFormatter createDayMonthYearSlashFormatter() {
        // Day first, then month, separated by slashes.
        return DateTimeFormatter.ofPattern("dd/MM/yyyy");
    }

    public static InMemoryDexClassLoader newInMemoryDexClassLoader(ByteBuffer buffer, ClassLoader parent) {
        // Defines classes from the dex bytes in the buffer, using parent as the delegation parent.
        return new InMemoryDexClassLoader(buffer, parent);
    }

    public static DateTimeFormatter createChineseDateTimeFormatter() {
        // Hour, minute and second fields are single-letter, so none of them are zero-padded.
        return DateTimeFormatter.ofPattern("yyyy年M月d日 H时m分s秒");
    }

    public static void noOpAction() {}

    public static void setColorized(Notification.Builder builder, boolean colorized) {
        builder.setColorized(colorized);
    }

    public static void seekMediaPlayerToClosestSync(MediaPlayer mediaPlayer, long offset) {
        // Seeks to the sync frame nearest offset, which may lie after it; offset is in
        // milliseconds.
        mediaPlayer.seekTo(offset, MediaPlayer.SEEK_CLOSEST_SYNC);
    }

    public static DateTimeFormatter createDotDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
    }
}
