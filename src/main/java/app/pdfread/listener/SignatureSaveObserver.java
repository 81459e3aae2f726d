/*
 * RxJava observer that finishes the hand-drawing signature screen once an image path arrives. Only
 * onNext acts. It reads the item as the image path, builds a hand-written SignatureBean with a
 * random id and stores it through AppSettings. It then returns the bean in the signatureBean extra
 * with result code 4097 and finishes the activity. Completion, errors and subscription take no
 * action.
 */
package app.pdfread.listener;

import android.content.Intent;

import java.util.UUID;

import pdfreader.pdfeditor.pdf.viewer.model.bean.SignatureBean;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.SignatureActivity;

import app.flow.AppSettings;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SignatureSaveObserver implements Observer {
    public final SignatureActivity activity;

    public SignatureSaveObserver(SignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object obj) {
        String imagePath = (String) obj;
        SignatureBean bean = new SignatureBean();
        bean.setId(UUID.randomUUID().toString());
        bean.setSignatureType(SignatureBean.SIGNATURE_TYPE.TYPE_WRITE_BY_HAND);
        bean.setSignatureImagePath(imagePath);
        AppSettings.saveSignature(bean);
        Intent intent = new Intent();
        intent.putExtra("signatureBean", bean);
        this.activity.setResult(4097, intent);
        this.activity.finish();
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
