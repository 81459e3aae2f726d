/*
 * Reads the long-lived flag from shortcut extras; the result is false when the key is absent.
 */
package shortcuts.compat;

import android.os.PersistableBundle;

public final class PersistableBundleHelper {
    public static boolean isLongLived(PersistableBundle extras) {
        return extras.getBoolean("extraLongLived");
    }
}
