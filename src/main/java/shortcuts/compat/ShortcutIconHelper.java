/*
 * Sets a shortcut's icon on its builder and publishes finished shortcuts as dynamic ones through
 * ShortcutManager.
 */
package shortcuts.compat;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import java.util.List;

public final class ShortcutIconHelper {
    public static void setShortcutIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void addShortcuts(ShortcutManager shortcutManager, List<ShortcutInfo> shortcuts) {
        // Dynamic shortcuts already present with the same ids are updated.
        shortcutManager.addDynamicShortcuts(shortcuts);
    }
}
