package app.helpers;

import android.content.Intent;
import android.graphics.Bitmap;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the cropped image: saves it as a PNG, stores the path on the image bean and returns the
 * bean to the crop screen's caller with result 4098 under "takePhotoImageBean".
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
        String path = ImageUtils.savePng(bitmap, state.context.getFilesDir().getAbsolutePath());
        state.imageBean.setCorpImagePath(path);
        Intent intent = new Intent();
        intent.putExtra("takePhotoImageBean", state.imageBean);
        state.callback.setResult(4098, intent);
        state.callback.finish();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
