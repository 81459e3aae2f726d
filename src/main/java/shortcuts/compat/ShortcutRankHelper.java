/*
 * Sets a shortcut's rank and the message shown when it is disabled.
 */
package shortcuts.compat;

import android.content.pm.ShortcutInfo;

public final class ShortcutRankHelper {
    public static void setRank(ShortcutInfo.Builder builder, int rank) {
        // A lower rank is listed earlier among an activity's shortcuts.
        builder.setRank(rank);
    }

    public static void setDisabledMessage(ShortcutInfo.Builder builder, CharSequence disabledMessage) {
        builder.setDisabledMessage(disabledMessage);
    }

    public static void noOp() {
    }
}
