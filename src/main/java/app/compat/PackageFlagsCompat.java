/*
 * Builds the application-info flags used for package lookups, fixed to a single meta-data flag.
 */
package app.compat;

import android.content.pm.PackageManager;

public final class PackageFlagsCompat {
    // 128 requests the application meta-data.
    public static PackageManager.ApplicationInfoFlags createApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }
}
