package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Forwards close-icon taps to TurnToPageDialog.onClick, which branches on the view id.
 */
public final class CloseClickListener extends DebouncedClickListener {
    public final TurnToPageDialog dialog;

    public CloseClickListener(TurnToPageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
