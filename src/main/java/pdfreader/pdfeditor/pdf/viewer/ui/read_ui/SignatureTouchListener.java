/*
 * When a finger lifts while sign mode or text mode is on, every child of clSignature is made
 * non-editable; in text mode each child also loses its outline and is redrawn. Every path returns
 * false, so touches are never consumed.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.MotionEvent;
import android.view.View;

import signature.view.SignatureView;

/**
 * 签名视图触摸监听器
 */
public final class SignatureTouchListener implements View.OnTouchListener {
    public final PDFReadActivity activity;

    public SignatureTouchListener(PDFReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && (PDFReadActivity.signMode || PDFReadActivity.textMode)) {
            for (int i = 0; i < activity.clSignature.getChildCount(); i++) {
                // Every child must be a SignatureView, or the cast throws.
                SignatureView childAt = (SignatureView) activity.clSignature.getChildAt(i);
                childAt.setEditable(false);
                if (PDFReadActivity.textMode) {
                    childAt.showOutline = false;
                    childAt.invalidate();
                }
            }
            return false;
        }
        return false;
    }
}
