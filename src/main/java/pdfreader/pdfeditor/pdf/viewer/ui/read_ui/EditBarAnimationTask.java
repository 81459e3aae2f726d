package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Starts the edit bar animation and sets the edit background from editMenuOpen as it is when the
 * task runs, not when it was posted.
 */
public final class EditBarAnimationTask implements Runnable {
    public final PDFReadActivity activity;
    public final AnimatorSet animatorSet;

    public EditBarAnimationTask(PDFReadActivity activity, AnimatorSet animatorSet) {
        this.activity = activity;
        this.animatorSet = animatorSet;
    }

    /**
     * Starts the animation and shows the edit background only while the edit menu is open.
     */
    @Override
    public void run() {
        animatorSet.start();
        activity.rlEditBackground.setVisibility(activity.editMenuOpen ? View.VISIBLE : View.INVISIBLE);
    }
}
