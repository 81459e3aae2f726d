/*
 * Runnable that acts on the reader's edit and sign background layers, choosing its action from the
 * task code fixed at construction.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

public final class BackgroundHideTask implements Runnable {
    public final int task;
    public final PDFReadActivity activity;

    public BackgroundHideTask(PDFReadActivity activity, int task) {
        this.task = task;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Code 0 fires the edit background's click listener. Any other code hides both layers but
        // keeps their layout space.
        switch (task) {
            case 0:
                activity.rlEditBackground.performClick();
                break;
            default:
                activity.rlEditBackground.setVisibility(View.INVISIBLE);
                activity.rlSignBackground.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
