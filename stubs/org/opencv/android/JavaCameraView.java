// Stand-in for OpenCV's Android part (org.opencv.android.JavaCameraView): a plain camera view on
// android.hardware.Camera. Preview frames (NV21) become RGBA Mats for the listener; where no camera
// opens (e.g. on a host), the view stays black and delivers no frames. Called members only.
package org.opencv.android;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

@SuppressWarnings("deprecation")
public class JavaCameraView extends CameraBridgeViewBase implements Camera.PreviewCallback {
    private Camera mCamera;
    private SurfaceTexture mSurfaceTexture;
    private Mat mYuvFrame;
    private Mat mRgba;

    public JavaCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean connectCamera(int width, int height) {
        // Width and height go unused here and the camera's default preview size is kept, unlike
        // OpenCV, which picks the supported preview size that best fits the view.
        try {
            mCamera = Camera.open();
            if (mCamera == null) {
                return false;
            }
            Camera.Parameters params = mCamera.getParameters();
            params.setPreviewFormat(android.graphics.ImageFormat.NV21);
            mCamera.setParameters(params);
            Camera.Size size = mCamera.getParameters().getPreviewSize();
            mFrameWidth = size.width;
            mFrameHeight = size.height;
            mYuvFrame = new Mat(mFrameHeight + mFrameHeight / 2, mFrameWidth, CvType.CV_8UC1);
            mRgba = new Mat();
            mSurfaceTexture = new SurfaceTexture(10);
            mCamera.setPreviewTexture(mSurfaceTexture);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
            return true;
        } catch (Exception e) {
            Log.e("JavaCameraView", "Camera could not be opened", e);
            disconnectCamera();
            return false;
        }
    }

    @Override
    protected void disconnectCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        if (mYuvFrame != null) {
            mYuvFrame.release();
            mYuvFrame = null;
        }
        if (mRgba != null) {
            mRgba.release();
            mRgba = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mYuvFrame == null || data == null) {
            return;
        }
        // Conversion and drawing run right here on the camera's preview callback, unlike OpenCV,
        // which queues the frame for a separate worker thread that converts and delivers it.
        mYuvFrame.put(0, 0, data);
        Imgproc.cvtColor(mYuvFrame, mRgba, Imgproc.COLOR_YUV2RGBA_NV21, 4);
        deliverAndDrawFrame(() -> mRgba);
    }
}
