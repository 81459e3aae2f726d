package app.helpers;

import android.content.Context;
import android.content.Intent;

import pdfreader.pdfeditor.pdf.viewer.model.bean.ImageBean;

/**
 * One crop request of PhotoCropActivity: the image, the crop view's size and the screen that gets
 * the result.
 */
public final class CropState {
    public CropHost callback;
    public Context context;
    public ImageBean imageBean;
    public int width;
    public int height;
    public CropCallbackHolder holder;

    /** The screen that receives the cropped image (an Activity). */
    public interface CropHost {
        void setResult(int resultCode, Intent data);

        void finish();
    }
}
