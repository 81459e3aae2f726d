/*
 * Static pass-throughs to framework calls that exist from Android API level 29, so callers must
 * reach them only on API 29 or later.
 */
package app.compat.api;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.LocusId;
import android.content.ServiceConnection;
import android.content.pm.ShortcutInfo;
import android.view.WindowInsets;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;

import java.util.concurrent.Executor;

public final class WidgetApiHelper {

    public static WindowInsets.Builder createInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setLocusId(Notification.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setLongLived(ShortcutInfo.Builder builder, boolean z) {
        builder.setLongLived(z);
    }

    public static void setInputMethodMode(final SearchView.SearchAutoComplete searchAutoComplete) {
        // INPUT_METHOD_NEEDED makes the suggestion popup always work with the input method,
        // whatever its focusability.
        searchAutoComplete.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    /**
     * Reorders the arguments into the platform's form of intent, flags, executor and connection.
     * Connection callbacks run on the given executor, and the result is true when the system
     * accepted the bind request.
     */
    public static boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }
}
