package app.helpers;

import android.content.Intent;
import android.graphics.Bitmap;

import java.util.UUID;

import app.callbacks2.DispatchCallback;
import app.flow.AppSettings;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import pdfreader.pdfeditor.pdf.viewer.model.bean.SignatureBean;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PhotoCropActivity;

/**
 * Receives the cropped image: turns it into ink on a transparent background (DispatchCallback's
 * OpenCV step for a CropState), saves that as a PNG, stores the path on the image bean and returns
 * to the crop screen's caller with result 4098: the camera screen (cropFromResource 1) gets the
 * bean under "takePhotoImageBean"; the reader's gallery pick (0) gets a stored picture signature
 * under "signatureBean", as the camera screen makes one from the bean.
 */
public final class CropImageObserver implements Observer<Bitmap> {
    public final CropCallbackHolder holder;

    public CropImageObserver(CropCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Bitmap bitmap) {
        CropState state = holder.state;
        Bitmap ink = (Bitmap) new DispatchCallback(state, 0).apply(bitmap);
        String path = ImageUtils.savePng(ink, state.context.getFilesDir().getAbsolutePath());
        state.imageBean.setCorpImagePath(path);
        Intent intent = new Intent();
        if (state.callback instanceof PhotoCropActivity && ((PhotoCropActivity) state.callback).cropFromResource == 0) {
            SignatureBean signature = new SignatureBean();
            signature.setId("" + UUID.randomUUID());
            signature.setSignatureType(SignatureBean.SIGNATURE_TYPE.TYPE_PICTURE);
            signature.setSignatureImagePath(path);
            AppSettings.addSignature(signature);
            intent.putExtra("signatureBean", signature);
        } else {
            intent.putExtra("takePhotoImageBean", state.imageBean);
        }
        state.callback.setResult(4098, intent);
        state.callback.finish();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        holder.state.callback.finish();
    }

    @Override
    public void onComplete() {
    }
}
