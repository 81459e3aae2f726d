package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Sends clicks on the close icon to onScoreClick, the same handler the rate text uses.
 */
public final class ScoreCloseClickListener extends DebouncedClickListener {
    public final ScoreDialog dialog;

    public ScoreCloseClickListener(ScoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDebouncedClick(View view) {
        this.dialog.onScoreClick(view);
    }
}
