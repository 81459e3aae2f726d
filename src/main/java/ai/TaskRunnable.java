package ai;

import android.animation.AnimatorSet;

import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;

/**
 * Small reader tasks chosen by kind: 25 (run on the reader's executor once the document is
 * loaded) arms uiHandler message 1, which hides the page sidebar after a few seconds; 26 starts
 * the given AnimatorSet.
 */
public final class TaskRunnable implements Runnable {
    public static final long SIDEBAR_HIDE_DELAY = 3000L;
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 25:
                ((PDFReadActivity) target).uiHandler.sendEmptyMessageDelayed(1, SIDEBAR_HIDE_DELAY);
                break;
            default:
                ((AnimatorSet) target).start();
                break;
        }
    }
}
