/*
 * Debounced click handler for the go-to-settings button. It calls onAllowClick, which dismisses
 * the dialog and then launches the permission settings intent for this id.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NoPermissionDialogUnderEleven_ViewBinding$SettingGoClickListener extends DebouncingOnClickListener {
    public final NoPermissionDialogUnderEleven target;

    public NoPermissionDialogUnderEleven_ViewBinding$SettingGoClickListener(NoPermissionDialogUnderEleven noPermissionDialogUnderEleven) {
        target = noPermissionDialogUnderEleven;
    }

    @Override
    public final void doClick(View view) {
        target.onAllowClick(view);
    }
}
