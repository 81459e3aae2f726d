package h;

import android.view.MotionEvent;
import android.view.View;

import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;

/**
 * Touch listener of the reader's page sidebars (vertical, and horizontal through its subclass): while it is held the sidebar stays (uiHandler
 * message 1, which hides it, is withdrawn); on release the hide is armed again. The touch goes on
 * to the sidebar itself.
 */
public class VerticalSidebarTouchListener implements View.OnTouchListener {
    public final PDFReadActivity activity;
    public final int kind;

    public VerticalSidebarTouchListener(PDFReadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            activity.uiHandler.removeMessages(1);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activity.uiHandler.sendEmptyMessageDelayed(1, ai.TaskRunnable.SIDEBAR_HIDE_DELAY);
        }
        return false;
    }
}
