// Stands in for Google Mobile Ads (com.google.android.gms.ads), which is not served on Maven Central.
// Called members only. There is no ad service in this build: nothing is requested from the network
// and no ad is ever delivered.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** The error a failed load reports. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every load of this stand-in ends with: there is no ad service to ask. */
    static LoadAdError noAdService() {
        return new LoadAdError(AdRequest.ERROR_CODE_INTERNAL_ERROR,
                "No ad service: Google Mobile Ads is a stand-in in this build", "com.google.android.gms.ads");
    }

    /**
     * Reports the failure on the main thread, after the caller has returned, as the SDK does with
     * its load callbacks.
     */
    public static void postFailure(final AdLoadCallback<?> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(noAdService());
            }
        });
    }

    static void postFailure(final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(noAdService());
            }
        });
    }
}
