/*
 * Static wrappers over ShortcutInfo.Builder. One creates a builder for a context and an id; the
 * others set extras, the long label and the categories on that builder in place.
 */
package shortcuts.compat;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.os.PersistableBundle;

import java.util.Set;

public final class ShortcutBuilderHelper {
    public static ShortcutInfo.Builder createBuilder(Context context, String id) {
        // The id names the shortcut; publishing another with the same id updates it.
        return new ShortcutInfo.Builder(context, id);
    }

    public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle extras) {
        builder.setExtras(extras);
    }

    public static void setLongLabel(ShortcutInfo.Builder builder, CharSequence longLabel) {
        builder.setLongLabel(longLabel);
    }

    public static void setCategories(ShortcutInfo.Builder builder, Set<String> categories) {
        builder.setCategories(categories);
    }
}
