/*
 * Animation listener that finishes a dialog's animated close. Only the end event acts, calling
 * AnimatedDialog.dismissWithoutAnimation on the held dialog; the start and repeat events do
 * nothing.
 */
package dialoganim;

import android.view.animation.Animation;

import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.AnimatedDialog;

/**
 * Closes the dialog for real once its dismiss animation has ended.
 */
public final class DismissAnimationListener implements Animation.AnimationListener {
    public final AnimatedDialog dialog;

    public DismissAnimationListener(AnimatedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AnimatedDialog.dismissWithoutAnimation(dialog);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
