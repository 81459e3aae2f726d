/*
 * When the animator ends, makes the rating bar fully opaque and swaps the moving animation for the
 * click animation; the other callbacks do nothing.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.animation.Animator;
import android.view.View;

public final class ScoreAnimatorListener implements Animator.AnimatorListener {
    public final ScoreDialog dialog;
    public ScoreAnimatorListener(ScoreDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onAnimationEnd(Animator animator) {
        this.dialog.ratingBar.setAlpha(1.0f);
        this.dialog.lavScoreMove.setVisibility(View.INVISIBLE);
        this.dialog.lavScoreClick.setVisibility(View.VISIBLE);
    }
    /**
     * A cancel does nothing here, so the swap happens only through onAnimationEnd.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }
    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
