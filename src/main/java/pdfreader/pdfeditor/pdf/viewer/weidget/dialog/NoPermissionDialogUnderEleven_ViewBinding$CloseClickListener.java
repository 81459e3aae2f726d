/*
 * Debounced click handler for the close icon. It calls onAllowClick, which dismisses the dialog
 * and, because the id is not the go button, does nothing more.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NoPermissionDialogUnderEleven_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
    public final NoPermissionDialogUnderEleven target;

    public NoPermissionDialogUnderEleven_ViewBinding$CloseClickListener(NoPermissionDialogUnderEleven noPermissionDialogUnderEleven) {
        target = noPermissionDialogUnderEleven;
    }

    @Override
    public final void doClick(View view) {
        target.onAllowClick(view);
    }
}
