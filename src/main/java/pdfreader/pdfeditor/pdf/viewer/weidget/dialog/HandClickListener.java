package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Sends taps on the handwriting row to the dialog's shared onClick, which dispatches by id.
 */
public final class HandClickListener extends DebouncedClickListener {
    public final SignMethodBottomDialog dialog;

    public HandClickListener(SignMethodBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDebouncedClick(View view) {
        this.dialog.onClick(view);
    }
}
