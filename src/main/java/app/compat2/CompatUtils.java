/*
 * Thin wrappers over two calls that exist only from Android API 26, so callers must check the API
 * level first.
 */
package app.compat2;

import android.app.NotificationChannel;
import android.widget.TextView;

public final class CompatUtils {

    public static NotificationChannel createNotificationChannel(int importance, String channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static void setAutoSizeTextSizes(TextView textView, int[] presetSizes) {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the preset sizes are read as pixels.
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes,0);
    }
}
