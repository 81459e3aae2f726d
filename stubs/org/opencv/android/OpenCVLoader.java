// Stand-in for OpenCV's Android part (org.opencv.android.OpenCVLoader): loads the native library of
// the served org.openpnp:opencv (opencv_java on a device, the bundled one on a host). Called members only.
package org.opencv.android;

import android.content.Context;

public class OpenCVLoader {
    public static final String OPENCV_VERSION = "4.9.0";
    private static Boolean loaded;

    public static synchronized boolean initDebug() {
        if (loaded == null) {
            try {
                System.loadLibrary("opencv_java4");
                loaded = true;
            } catch (Throwable onDevice) {
                try {
                    nu.pattern.OpenCV.loadLocally();
                    loaded = true;
                } catch (Throwable onHost) {
                    loaded = false;
                }
            }
        }
        return loaded;
    }

    /** No OpenCV Manager here: tries the bundled library and reports the outcome to the callback. */
    public static boolean initAsync(String version, Context context, LoaderCallbackInterface callback) {
        callback.onManagerConnected(initDebug() ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        return true;
    }
}
