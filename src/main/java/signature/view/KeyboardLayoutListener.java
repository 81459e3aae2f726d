/*
 * On each global layout pass, measures the root view's visible window frame height and compares it
 * with the height stored in the shared KeyboardWatcher. The first pass only records a starting
 * height. A drop or rise of more than 200 px becomes the new stored height; a rise also tells the
 * activity's text-input dialog that the keyboard was hidden.
 */
package signature.view;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import app.pdfread.listener.PDFReadDialogListener;
import base.AppBaseDialog;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyboardWatcher watcher;

    public KeyboardLayoutListener(KeyboardWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        KeyboardWatcher watcher = this.watcher;
        watcher.rootView.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        // A stored height of 0 means no baseline yet; e.g. a first frame of 1800 px is recorded
        // and nothing is reported.
        if (watcher.previousHeight == 0) {
            watcher.previousHeight = height;
        } else {
            // 可见高度变化超过 200 像素视为软键盘弹出或收起
            if (watcher.previousHeight != height) {
                if (watcher.previousHeight - height > 200) {
                    if (watcher.listener != null) {
                        KeyboardWatcher.OnKeyboardToggleListener listener = watcher.listener;
                        listener.getClass();
                    }

                    watcher.previousHeight = height;
                } else if (height - watcher.previousHeight > 200) {
                    if (watcher.listener != null) {
                        // The listener must be a PDFReadDialogListener, or this cast throws
                        // ClassCastException.
                        AppBaseDialog inputTextDialog = ((PDFReadDialogListener) watcher.listener).activity.inputTextDialog;
                        if (inputTextDialog != null) {
                            inputTextDialog.onKeyboardHidden();
                        }
                    }

                    watcher.previousHeight = height;
                }
            }
        }
    }
}
