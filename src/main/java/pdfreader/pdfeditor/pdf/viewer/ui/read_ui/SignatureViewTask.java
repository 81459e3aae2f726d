/*
 * Runnable holding a base activity and a task code. Code 0 treats the activity as the reader and
 * reveals the add-signature panel with a slide-in. Any other code treats it as the signature
 * screen and calls the paint view's a with the view's size and the files directory path.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import pdfreader.pdfeditor.pdf.viewer.ui.base.BaseActivity;

import ads.AdHelper;

public final class SignatureViewTask implements Runnable {
    public final int task;
    public final BaseActivity activity;

    public SignatureViewTask(BaseActivity activity, int task) {
        this.task = task;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (task) {
            case 0:
                PDFReadActivity activity = (PDFReadActivity) this.activity;
                activity.rlAddSign.setVisibility(View.VISIBLE);
                activity.rlAddSign.setAnimation(AdHelper.createSlideInAnimation());
                break;
            default:
                SignatureActivity signatureActivity = (SignatureActivity) this.activity;
                // Width and height are read when this runs, so they are zero if the view has not
                // been laid out yet.
                signatureActivity.pvSignature.a(signatureActivity
                        .pvSignature.getWidth(), signatureActivity.pvSignature.getHeight(), "" + signatureActivity.getFilesDir());
                break;
        }
    }
}
