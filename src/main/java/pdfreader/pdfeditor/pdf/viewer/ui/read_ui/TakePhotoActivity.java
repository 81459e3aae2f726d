/*
 * Captures a signature image from the OpenCV camera preview or from a picked image, sends it to
 * PhotoCropActivity, and saves the cropped result as a photo signature. Each frame is transposed
 * in place and kept in currentFrame, so a shutter tap turns the latest frame into a JPEG and
 * starts cropping with request 6. A picked image arriving with request 7 takes the same crop path.
 * When cropping returns 4098, a SignatureBean with a random id is stored in AppSettings and
 * returned with that code. The preview runs only after OpenCV loads in onResume and stops in
 * onPause.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.CameraBridgeViewBase;
import org.opencv.android.JavaCameraView;
import org.opencv.android.Utils;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;

import app.helpers.ImageUtils;
import app.flow.AppSettings;
import com.gyf.immersionbar.ImmersionBar;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.ImageBean;
import pdfreader.pdfeditor.pdf.viewer.model.bean.SignatureBean;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BaseActivity;

public class TakePhotoActivity extends BaseActivity implements CameraBridgeViewBase.CvCameraViewListener2 {
    @BindView(R.id.open_camera_view)
    JavaCameraView mJavaCameraView;
    /**
     * Holds the latest frame: allocated when the preview starts, replaced by each frame callback,
     * released when the preview stops, and read by the shutter tap. It is null before the first
     * start.
     */
    public Mat currentFrame;

    /**
     * Update camera state after OpenCV library is inited
     */
    public final BaseLoaderCallback cameraCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            // 0 is the loader's success status
            if (status == 0) {
                // On success the view is enabled under its sync object and rechecked, which starts
                // the preview once permission is also set. Other statuses get BaseLoaderCallback's
                // default handling.
                CameraBridgeViewBase cameraView = mJavaCameraView;
                synchronized (cameraView.mSyncObject) {
                    cameraView.mEnabled = true;
                    cameraView.checkCurrentState();
                }
            } else {
                super.onManagerConnected(status);
            }
        }
    };

    @Override
    public void onCameraViewStopped() {
        // Frees the native memory of the Mat held when the preview stops.
        currentFrame.release();
    }

    @Override
    public void onCameraViewStarted(int w, int h) {
        // An 8-bit four-channel buffer at preview size; for example, 640 by 480 gives 480 rows and
        // 640 columns. The first frame callback replaces it.
        currentFrame = new Mat(h, w, CvType.CV_8UC4);
    }

    @Override
    public Mat onCameraFrame(CameraBridgeViewBase.CvCameraViewFrame inputFrame) {
        Mat mMat = inputFrame.rgba();
        // Transposing swaps rows and columns, so a 640 by 480 frame becomes 480 wide and 640 tall.
        // Both the preview and any captured photo use that shape.
        Core.transpose(mMat, mMat);
        currentFrame = mMat;
        return mMat;
    }

    @Override
    public void afterSetContentView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.barColor(R.color.black_262728);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarDarkFont(false);
        statusBar.init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 6 is the crop screen, and 4098 is the result treated as a finished crop. The
        // same code is passed on to this screen's caller.
        if (requestCode == 6 && resultCode == 4098) {
            if (data != null) {
                ImageBean tempBean = data.getParcelableExtra("takePhotoImageBean");
                SignatureBean item = new SignatureBean();
                item.setId("" + UUID.randomUUID());
                item.setSignatureType(SignatureBean.SIGNATURE_TYPE.TYPE_PHOTO);
                item.setSignatureImagePath(tempBean.getCorpImagePath());
                AppSettings.addSignature(item);
                Intent mIntent = new Intent();
                mIntent.putExtra("signatureBean", item);
                setResult(4098, mIntent);
                finish();
            }
        } else if (requestCode == 7) {
            // For request 7 with RESULT_OK, the returned Uri is turned into a file path and sent
            // to the crop screen the same way a camera capture is.
            if (resultCode == Activity.RESULT_OK) {
                String path = ImageUtils.getPathFromUri(data.getData());
                
                ImageBean tempBean = new ImageBean();
                tempBean.setSourceImagePath(path);
                Bundle bundle = new Bundle();
                Intent mIntent = new Intent(this, PhotoCropActivity.class);
                bundle.putParcelable("takePhotoImageBean", tempBean);
                bundle.putInt("cropPhotoFromResource", 1);
                mIntent.putExtras(bundle);
                startActivityForResult(mIntent, 6);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_take_photo, R.id.iv_gallery})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_take_photo:
                // The field is read once so the checks and the conversion use the same Mat even if
                // a new frame replaces it meanwhile.
                Mat frame = currentFrame;
                if (frame != null) {
                    int w = frame.cols();
                    int h = frame.rows();
                    // A zero-sized frame is skipped because createBitmap throws for non-positive
                    // dimensions. matToBitmap also needs the bitmap to match the Mat's size.
                    if (w > 0 && h > 0) {
                        try {
                            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                            Utils.matToBitmap(frame, bmp);
                            try {
                                String path = ImageUtils.saveCompressedJpeg(bmp);
                                ImageBean tempBean = new ImageBean();
                                tempBean.setSourceImagePath(path);
                                Bundle bundle = new Bundle();
                                Intent mIntent = new Intent(this, PhotoCropActivity.class);
                                bundle.putParcelable("takePhotoImageBean", tempBean);
                                bundle.putInt("cropPhotoFromResource", 1);
                                mIntent.putExtras(bundle);
                                startActivityForResult(mIntent, 6);

                            } catch (IOException e) {
                                // A failed save is only logged, and no crop screen opens.
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            // Any other failure, such as during conversion, is also only logged.
                            e.printStackTrace();
                        }
                    }
                }
                break;

            case R.id.iv_gallery:
                pickImage();
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_take_photo);

        mJavaCameraView.setVisibility(View.VISIBLE);
        mJavaCameraView.setCvCameraViewListener(this);

        // The view is marked as having camera permission and rechecked. It stays idle until the
        // loader callback enables it.
        ArrayList<CameraBridgeViewBase> list = new ArrayList<>();
        list.add(mJavaCameraView);

        for (CameraBridgeViewBase cameraCvView : list) {
            if (cameraCvView != null) {
                synchronized (cameraCvView.mSyncObject) {
                    cameraCvView.mCameraPermissionGranted = true;
                    cameraCvView.checkCurrentState();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // disableView stops a running camera, which calls onCameraViewStopped and releases the
        // last frame.
        mJavaCameraView.disableView();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disabling under the sync object lets checkCurrentState stop the preview. onResume
        // enables it again through the loader.
        CameraBridgeViewBase cameraView = mJavaCameraView;
        if (cameraView != null) {
            synchronized (cameraView.mSyncObject) {
                cameraView.mEnabled = false;
                cameraView.checkCurrentState();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initDebug loads the bundled native libraries. If that fails, initAsync connects to the
        // OpenCV Manager and calls the callback later; otherwise the callback is called here with
        // the success status.
        boolean status = OpenCVLoader.initDebug();
        if (!status) {
            OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION, this, cameraCallback);
        } else {
            cameraCallback.onManagerConnected(0);
        }
    }
}
