/*
 * Static wrappers for runtime permission checks and rationale queries, plus audio track, media
 * description, playback, strict mode and text layout calls passed straight through.
 */
package app.compat;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.text.TextUtils;

import java.nio.ByteBuffer;

public final class PermissionCompat {
    public static int checkCoarseLocationPermission(Context context) {
        // Each check here returns the platform's granted (0) or denied (-1) code for one fixed
        // permission.
        return context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
    }

    public static int checkPhoneStatePermission(Context context) {
        return context.checkSelfPermission("android.permission.READ_PHONE_STATE");
    }

    public static int checkReadStoragePermission(Context context) {
        return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    // Write mode 1 is the non-blocking mode.
    public static int writeAudioTrackBuffer(AudioTrack audioTrack, ByteBuffer byteBuffer, int size, long timestamp) {
        // Returns the bytes written or a negative error code; the timestamp is in nanoseconds.
        return audioTrack.write(byteBuffer, size, 1, timestamp);
    }

    public static void setMediaDescriptionUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void allowPlaybackParamDefaults(PlaybackParams playbackParams) {
        // The params are changed in place; the returned object is not used.
        playbackParams.allowDefaults();
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        // Only adds the check to the builder; it takes effect once the built policy is applied.
        builder.detectResourceMismatches();
    }

    public static void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        // Sets where overflowing text is cut and marked with an ellipsis.
        builder.setEllipsize(truncateAt);
    }

    public static boolean shouldShowPhoneStateRationale(Activity activity) {
        // True when the platform suggests explaining the request before asking again.
        return activity.shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE");
    }
}
