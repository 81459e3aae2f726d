/*
 * Debounced click handler bound to TurnToPageDialog's close button. It passes each accepted click,
 * with its view, to the dialog's onClick.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    public final TurnToPageDialog dialog;

    public CloseClickListener(TurnToPageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
