/*
 * Small wrappers around platform calls for fine location permission checks, requests and
 * rationale, audio playback settings, web messages, memory stats and StaticLayout builder options.
 * Each method makes one platform call with the arguments it receives.
 */
package app.platform;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.Debug;
import android.text.Layout;
import android.text.StaticLayout;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class PlatformHelper {
    public static int checkFineLocationPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED as an int.
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static PlaybackParams withAudioFallbackMode(PlaybackParams params) {
        // The call changes and returns the same params object.
        return params.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
    }

    public static WebMessage createWebMessage(String data, WebMessagePort[] ports) {
        return new WebMessage(data, ports);
    }

    public static Object getNotificationManager(Context context) {
        // Returned as Object, so callers must cast it to NotificationManager.
        return context.getSystemService(NotificationManager.class);
    }

    public static String getGraphicsMemoryStat(Debug.MemoryInfo memoryInfo) {
        // The stat comes back as a string, not a number, so callers must parse it themselves.
        return memoryInfo.getMemoryStat("summary.graphics");
    }

    public static void requestPermissionsWithCode(Activity activity, String[] permissions) {
        // Always uses request code 12345, so the activity's onRequestPermissionsResult must check
        // for that code to match the reply.
        activity.requestPermissions(permissions, 12345);
    }

    public static void setPreferredAudioDevice(AudioTrack audioTrack, AudioDeviceInfo deviceInfo) {
        audioTrack.setPreferredDevice(deviceInfo);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }

    public static void setLayoutAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static boolean shouldShowLocationRationale(Activity activity) {
        // Asks the platform whether the app should explain its fine location request before
        // requesting it again.
        return activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
