/*
 * Gathers one-line static wrappers around Android framework calls for color components, text
 * sizing, bitmap decode color space, audio focus, WebView settings, broadcast lookup and
 * notification channels.
 */
package shortcuts.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.util.TypedValue;
import android.webkit.WebSettings;
import android.widget.TextView;

public final class PlatformApiHelper {

    public static float getBlue(Color color) {
        // Component 2 is blue in RGB color models.
        return color.getComponent(2);
    }

    public static void setFontVariationSettings(TextView textView, String fontSettings) {
        textView.setFontVariationSettings(fontSettings);
    }

    public static void setAutoSizeUniform(TextView textView, int minSize, int maxSize, int stepSize) {
        // The unit is fixed to pixels, so all three sizes must be given in px, not sp or dp.
        textView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, stepSize, TypedValue.COMPLEX_UNIT_PX);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace preferredColorSpace) {
        options.inPreferredColorSpace = preferredColorSpace;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // With null set, the decoder chooses the color space itself.
        options.inPreferredColorSpace = null;
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
        // Every builder starts out requesting transient focus.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static AudioFocusRequest.Builder copyAudioFocusRequestBuilder(AudioFocusRequest request) {
        // The new builder starts from all the settings of an existing request, which can then be
        // changed and built again.
        return new AudioFocusRequest.Builder(request);
    }

    public static void disableSafeBrowsing(WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }

    public static Intent registerReceiverNotExported(Context context, IntentFilter intentFilter) {
        // Because the receiver is null, this only returns the current sticky broadcast that
        // matches the filter, or null if there is none; nothing stays registered.
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static NotificationChannel getOfflineNotificationChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id exists.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }
}
