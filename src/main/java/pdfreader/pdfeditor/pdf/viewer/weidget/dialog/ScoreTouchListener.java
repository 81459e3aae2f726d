/*
 * On any touch, makes the rating bar fully opaque and hides lavScoreMove.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class ScoreTouchListener implements View.OnTouchListener {
    public final ScoreDialog dialog;
    public ScoreTouchListener(ScoreDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.dialog.ratingBar.setAlpha(1.0f);
        this.dialog.lavScoreMove.setVisibility(View.INVISIBLE);
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false;
    }
}
