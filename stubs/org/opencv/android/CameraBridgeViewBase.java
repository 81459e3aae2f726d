// Stand-in for OpenCV's Android part (org.opencv.android.CameraBridgeViewBase): a SurfaceView that
// starts its camera when enabled, permitted, laid out and visible, hands each frame to the listener
// and draws the Mat the listener returns. The state fields are public because the app's screens set
// them under mSyncObject themselves (as OpenCV's enableView() does). Called members only.
package org.opencv.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.opencv.core.Mat;

public abstract class CameraBridgeViewBase extends SurfaceView implements SurfaceHolder.Callback {
    public interface CvCameraViewFrame {
        Mat rgba();
    }

    public interface CvCameraViewListener2 {
        void onCameraViewStarted(int width, int height);

        void onCameraViewStopped();

        Mat onCameraFrame(CvCameraViewFrame inputFrame);
    }

    public final Object mSyncObject = new Object();
    public boolean mEnabled;
    public boolean mCameraPermissionGranted;
    private boolean mSurfaceExist;
    private boolean mStarted;
    private Bitmap mCacheBitmap;
    protected int mFrameWidth;
    protected int mFrameHeight;
    protected CvCameraViewListener2 mListener;

    public CameraBridgeViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setCvCameraViewListener(CvCameraViewListener2 listener) {
        mListener = listener;
    }

    public void enableView() {
        synchronized (mSyncObject) {
            mEnabled = true;
            checkCurrentState();
        }
    }

    public void disableView() {
        synchronized (mSyncObject) {
            mEnabled = false;
            checkCurrentState();
        }
    }

    /** Starts or stops the camera so that it runs exactly when enabled, permitted, shown and visible. */
    public void checkCurrentState() {
        boolean run = mEnabled && mCameraPermissionGranted && mSurfaceExist && getVisibility() == VISIBLE;
        if (run == mStarted) {
            return;
        }
        if (run) {
            if (!connectCamera(getWidth(), getHeight())) {
                return;
            }
            mStarted = true;
            if (mListener != null) {
                mListener.onCameraViewStarted(mFrameWidth, mFrameHeight);
            }
        } else {
            mStarted = false;
            disconnectCamera();
            if (mCacheBitmap != null) {
                mCacheBitmap.recycle();
                mCacheBitmap = null;
            }
            if (mListener != null) {
                mListener.onCameraViewStopped();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        synchronized (mSyncObject) {
            if (mSurfaceExist) {
                mSurfaceExist = false;
                checkCurrentState();
            }
            mSurfaceExist = true;
            checkCurrentState();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        synchronized (mSyncObject) {
            mSurfaceExist = false;
            checkCurrentState();
        }
    }

    /** Passes the frame to the listener and draws what it returns, scaled into the view. */
    protected void deliverAndDrawFrame(CvCameraViewFrame frame) {
        Mat modified = mListener != null ? mListener.onCameraFrame(frame) : frame.rgba();
        if (modified == null || modified.cols() <= 0 || modified.rows() <= 0) {
            return;
        }
        if (mCacheBitmap == null || mCacheBitmap.getWidth() != modified.cols() || mCacheBitmap.getHeight() != modified.rows()) {
            mCacheBitmap = Bitmap.createBitmap(modified.cols(), modified.rows(), Bitmap.Config.ARGB_8888);
        }
        Utils.matToBitmap(modified, mCacheBitmap);
        Canvas canvas = getHolder().lockCanvas();
        if (canvas != null) {
            canvas.drawColor(0xff000000);
            canvas.drawBitmap(mCacheBitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            getHolder().unlockCanvasAndPost(canvas);
        }
    }

    protected abstract boolean connectCamera(int width, int height);

    protected abstract void disconnectCamera();
}
