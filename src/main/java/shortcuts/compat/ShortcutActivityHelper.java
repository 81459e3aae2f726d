/*
 * Static wrappers that tie a shortcut to a launcher activity and set the MIME types an editor says
 * it accepts as rich content.
 */
package shortcuts.compat;

import android.content.ComponentName;
import android.content.pm.ShortcutInfo;
import android.view.inputmethod.EditorInfo;

public final class ShortcutActivityHelper {
    public static void setActivity(ShortcutInfo.Builder builder, ComponentName activity) {
        builder.setActivity(activity);
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
