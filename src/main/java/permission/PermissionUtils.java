/*
 * Supplies the checks and lookups the storage permission flow uses: API-level tests, a grant check
 * over a list, a parser over the app's own manifest, and the settings page to send the user to.
 * Every method is static and keeps no state; each reads only the device's API level or the given
 * Context.
 */
package permission;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.flow.AppSettings;

/**
 * Helpers of the storage permission request.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static ArrayList<String> asArrayList(String[] permissions) {
        // A mutable copy; Arrays.asList alone is fixed-size and backed by the array.
        return new ArrayList<>(Arrays.asList(permissions));
    }

    public static boolean isAndroid8() {
        // Each isAndroidN is true at that API level and above, so on API 30 isAndroid11 is true
        // and isAndroid12 is false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAndroid10() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isAndroid12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean isGrantedPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            // Stops at the first permission not held; an empty list returns true.
            if (!AppSettings.hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A parser over the app's own AndroidManifest.xml, found through the cookie of the installed
     * package's asset path; null when it cannot be opened.
     */
    public static XmlResourceParser parseAndroidManifest(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        AssetManager assets = context.getAssets();
        try {
            // findCookieForPath is looked up by reflection; any failure to find or call it lands
            // in the catch and yields null, and a cookie of 0 means the APK path is not among the
            // loaded asset paths.
            int cookie = (int) AssetManager.class.getMethod("findCookieForPath", String.class).invoke(assets, apkPath);
            if (cookie == 0) {
                return null;
            }
            return assets.openXmlResourceParser(cookie, "AndroidManifest.xml");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The settings page where the permissions are granted: all-files access for
     * MANAGE_EXTERNAL_STORAGE from API 30, else the app's details page.
     */
    public static Intent getSmartPermissionIntent(Context context, List<String> permissions) {
        Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
        if (isAndroid11() && permissions.contains(PermissionConstants.MANAGE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri);
            // The per-app all-files page is tried first, then the list of all apps, each only if
            // some activity handles it.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                return intent;
            }
            intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                return intent;
            }
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
    }
}
