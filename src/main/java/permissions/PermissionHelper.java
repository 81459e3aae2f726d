package permissions;

import android.app.Activity;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.flow.AppSettings;
import permission.PermissionConstants;

/**
 * Whether asking again for a permission can still show the system dialog.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static List<String> asList(String[] permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }

    /**
     * True when one of the permissions is denied and the system will not ask again. All-files
     * access (API 30+) is a settings switch, never permanently denied; below API 30 it stands for
     * the read and write storage permissions.
     */
    public static boolean isPermanentlyDenied(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (PermissionConstants.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    continue;
                }
                if (isPermanentlyDenied(activity, PermissionConstants.READ_EXTERNAL_STORAGE)
                        || isPermanentlyDenied(activity, PermissionConstants.WRITE_EXTERNAL_STORAGE)) {
                    return true;
                }
            } else if (isPermanentlyDenied(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isPermanentlyDenied(Activity activity, String permission) {
        return !AppSettings.hasPermission(activity, permission)
                && !activity.shouldShowRequestPermissionRationale(permission);
    }
}
