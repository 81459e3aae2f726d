package app.billing;

import android.content.Context;

import app.billing.lifecycle.BillingUtils;
import app.billing.lifecycle.SdkConfig;
import logging.LogSink;

/**
 * The billing status the app stores at start-up (-1: not set), and the billing log.
 */
public final class Utils {
    private Utils() {
    }

    public static int getStatus(Context context) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        return context.getSharedPreferences(SdkConfig.PREFS_NAME, Context.MODE_MULTI_PROCESS).getInt(key, -1);
    }

    public static boolean isEnabled(Context context) {
        return getStatus(context) > 0;
    }

    public static LogSink log() {
        return BillingUtils.logger();
    }
}
