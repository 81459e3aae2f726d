package app.billing.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Purchase records and product details kept on the device, in the shared preferences named by
 * SdkConfig.prefix. A null value removes the key.
 */
public final class PurchaseStore {
    public static String storeName;

    private PurchaseStore() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(SdkConfig.prefix, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }

    public static Set<String> getKeys(Context context) {
        return preferences(context).getAll().keySet();
    }
}
