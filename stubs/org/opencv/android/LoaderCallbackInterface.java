// Stand-in for OpenCV's Android part (org.opencv.android.LoaderCallbackInterface), which is not served
// (the served org.openpnp:opencv has org.opencv.core/imgproc only). Called members only.
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}
