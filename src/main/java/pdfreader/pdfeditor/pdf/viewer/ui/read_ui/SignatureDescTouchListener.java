/*
 * Hides the signature description on any touch of the watched view and returns false, so the view
 * still handles the touch itself.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * 签名描述触摸监听器
 * <p>
 * 用于在触摸时隐藏签名描述文字
 */
public final class SignatureDescTouchListener implements View.OnTouchListener {
    public final SignatureActivity activity;

    public SignatureDescTouchListener(SignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.tvSignatureDesc.setVisibility(View.GONE);
        return false;
    }
}
