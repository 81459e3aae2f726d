/*
 * Builds PackageInfoFlags with value zero, so package queries request no optional fields.
 */
package compat.packageinfo;

import android.content.pm.PackageManager;

public final class PackageInfoFlagsCompat {
    public static PackageManager.PackageInfoFlags allPackageFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
