/*
 * Sends a debounced click to ScoreDialog.onScoreClick; the binding puts it on the rate text, whose
 * handler the close icon also uses.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ScoreRateClickListener extends DebouncingOnClickListener {
    public final ScoreDialog dialog;

    public ScoreRateClickListener(ScoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onScoreClick(view);
    }
}
