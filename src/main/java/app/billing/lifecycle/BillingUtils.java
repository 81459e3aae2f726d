/*
 * Every call to logger looks the sink up again, so a sink set on the proxy later is picked up by
 * all later billing log lines.
 */
package app.billing.lifecycle;

import android.util.Log;

import com.billing.pay.BillingPayManagerProxy;

import logging.LogSink;

/**
 * The billing layer's log: the sink given to BillingPayManagerProxy, or Logcat when none is set.
 */
public final class BillingUtils {
    /**
     * Each level goes to the matching Logcat priority under one tag, so all billing lines can be
     * filtered together.
     */
    private static final LogSink LOGCAT = new LogSink() {
        @Override
        public void debug(String message) {
            Log.d("Billing", message);
        }

        @Override
        public void info(String message) {
            Log.i("Billing", message);
        }

        @Override
        public void warn(String message) {
            Log.w("Billing", message);
        }

        @Override
        public void error(String message) {
            Log.e("Billing", message);
        }
    };

    private BillingUtils() {
    }

    public static LogSink logger() {
        LogSink sink = BillingPayManagerProxy.Holder.INSTANCE.getInstance().getLogger();
        // A null sink means none was set, so the Logcat fallback is used.
        return sink != null ? sink : LOGCAT;
    }
}
