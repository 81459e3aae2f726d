package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

/**
 * Forwards clicks on iv_permission_setting_close to onAllowClick, which only dismisses for this
 * id.
 */
public final class NoPermissionDialogUnderEleven_ViewBinding$CloseClickListener extends i2.a_2 {
    public final NoPermissionDialogUnderEleven target;

    public NoPermissionDialogUnderEleven_ViewBinding$CloseClickListener(NoPermissionDialogUnderEleven noPermissionDialogUnderEleven) {
        target = noPermissionDialogUnderEleven;
    }

    @Override
    public final void a(View view) {
        target.onAllowClick(view);
    }
}
