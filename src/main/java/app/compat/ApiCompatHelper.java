/*
 * Static one-call wrappers over platform APIs for permission checks, icon and playback parameter
 * creation, and StaticLayout builder steps; each returns what the wrapped call returns, or
 * nothing.
 */
package app.compat;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.PlaybackParams;
import android.text.StaticLayout;

public final class ApiCompatHelper {
    public static int checkStoragePermission(Context context) {
        // The result is the platform's granted (0) or denied (-1) code.
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Length comes first in this signature; the icon reads bytes from offset 0 up to that length.
     */
    public static Icon createIconFromData(int length, byte[] byArray) {
        return Icon.createWithData(byArray, 0, length);
    }

    public static PlaybackParams createPlaybackParams() {
        return new PlaybackParams();
    }

    public static void noOp() {
    }

    public static void buildStaticLayout(StaticLayout.Builder builder) {
        // The built layout is not kept or returned.
        builder.build();
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        // The extra spacing is passed first and the multiplier second, matching the builder's
        // order.
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    public static boolean shouldShowCoarseLocationRationale(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION");
    }
}
