/*
 * Runnable for sign mode keyed by a task code: 0 fires the sign background's click listener, and
 * any other code calls getAllAnnotations on the page view currently displayed.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import com.artifex.mupdflib.MuPDFView;

public final class SignBackgroundTask implements Runnable {
    public final int task;
    public final PDFReadActivity activity;

    public SignBackgroundTask(PDFReadActivity activity, int task) {
        this.task = task;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (task) {
            case 0:
                activity.rlSignBackground.performClick();
                break;
            default:
                MuPDFView pageView = (MuPDFView) activity.mDocView.getDisplayedView();
                // Skipped when no page view is displayed.
                if (pageView != null) {
                    pageView.getAllAnnotations();
                }
                break;
        }
    }
}
