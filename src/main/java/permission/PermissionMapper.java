package permission;

import java.util.Map;

/**
 * Debug check that a requested permission is registered in the manifest.
 */
public final class PermissionMapper {
    private PermissionMapper() {
    }

    /**
     * manifestPermissions maps each registered permission to its maxSdkVersion. Throws when the
     * permission is missing, or when its maxSdkVersion is below the lowest version it must cover.
     */
    public static void checkManifestPermission(Map<String, Integer> manifestPermissions, String permission, int lowestMaxSdkVersion) {
        if (!manifestPermissions.containsKey(permission)) {
            throw new IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"" + permission + "\" />");
        }
        Integer maxSdkVersion = manifestPermissions.get(permission);
        if (maxSdkVersion != null && maxSdkVersion < lowestMaxSdkVersion) {
            throw new IllegalArgumentException("The AndroidManifest.xml file <uses-permission android:name=\"" + permission
                    + "\" android:maxSdkVersion=\"" + maxSdkVersion + "\" /> does not meet the requirements, the minimum requirement for maxSdkVersion is " + lowestMaxSdkVersion);
        }
    }
}
