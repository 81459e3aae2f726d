/*
 * Debounced click handler for the duplicate row that forwards the clicked view to
 * MoreOptionDialog.onClick, which picks the action from the view's id.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MoreOptionDialog_ViewBinding$DuplicateClickListener extends DebouncingOnClickListener {
    public final MoreOptionDialog target;

    public MoreOptionDialog_ViewBinding$DuplicateClickListener(MoreOptionDialog moreOptionDialog) {
        target = moreOptionDialog;
    }

    @Override
    public final void doClick(View v) {
        target.onClick(v);
    }
}
