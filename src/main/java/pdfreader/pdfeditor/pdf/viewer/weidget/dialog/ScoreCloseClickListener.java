/*
 * Relays a debounced click to ScoreDialog.onScoreClick; ScoreDialog_ViewBinding attaches it to the
 * close icon, which shares that handler with the rate text.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ScoreCloseClickListener extends DebouncingOnClickListener {
    public final ScoreDialog dialog;

    public ScoreCloseClickListener(ScoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onScoreClick(view);
    }
}
