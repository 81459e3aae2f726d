/*
 * Implements LogSink by sending each of the four levels to the matching android.util.Log call
 * under one fixed tag, so every billing line can be filtered by that tag in Logcat.
 */
package datasource;

import android.util.Log;

import logging.LogSink;

/**
 * Writes the billing log to Logcat.
 */
public final class LocalDataSource implements LogSink {
    private static final String TAG = "PDFBilling";

    @Override
    public void debug(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void info(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void warn(String message) {
        Log.w(TAG, message);
    }

    @Override
    public void error(String message) {
        Log.e(TAG, message);
    }
}
