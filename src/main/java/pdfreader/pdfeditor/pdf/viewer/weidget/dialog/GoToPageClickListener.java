/*
 * Debounced click handler bound to TurnToPageDialog's go-to-page button. It forwards the view to
 * the dialog's onClick, which branches on the view's id.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GoToPageClickListener extends DebouncingOnClickListener {
    public final TurnToPageDialog dialog;

    public GoToPageClickListener(TurnToPageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
