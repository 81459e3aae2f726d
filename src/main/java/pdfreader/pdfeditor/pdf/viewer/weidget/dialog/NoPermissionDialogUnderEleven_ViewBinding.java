/*
 * Binds the permission dialog's three content views into its fields. It also attaches debounced
 * listeners to the go button and the close icon, and both of them call onAllowClick. A required id
 * missing from the layout fails with an exception naming the field or method. The two clickable
 * views are kept so that unbind can detach their listeners.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pdfreader.pdfeditor.pdf.viewer.R;

public class NoPermissionDialogUnderEleven_ViewBinding implements Unbinder {
    public final View viewSettingGo;
    public final View viewClose;

    @UiThread
    public NoPermissionDialogUnderEleven_ViewBinding(NoPermissionDialogUnderEleven target, View source) {
        target.llPermissionStopOverEleven = Utils.findRequiredViewAsType(source, R.id.ll_permission_step_over_eleven, "field 'llPermissionStopOverEleven'", LinearLayout.class);
        target.tvPermissionStepUnderEleven = Utils.castView(Utils.findRequiredView(source, R.id.tv_permission_step_under_eleven, "field 'tvPermissionStepUnderEleven'"), R.id.tv_permission_step_under_eleven, "field 'tvPermissionStepUnderEleven'", TextView.class);
        target.tvPermissionDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_permission_desc, "field 'tvPermissionDesc'"), R.id.tv_permission_desc, "field 'tvPermissionDesc'", TextView.class);
        // The go and close views are not stored in the dialog; these two fields are the only
        // references kept to them.
        View view = Utils.findRequiredView(source, R.id.tv_permission_setting_go, "method 'onAllowClick'");
        viewSettingGo = view;
        view.setOnClickListener(new NoPermissionDialogUnderEleven_ViewBinding$SettingGoClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_permission_setting_close, "method 'onAllowClick'");
        viewClose = view;
        view.setOnClickListener(new NoPermissionDialogUnderEleven_ViewBinding$CloseClickListener(target));
    }

    /**
     * Clears the click listeners set in the constructor. The target's view fields keep their
     * references.
     */
    @Override
    public void unbind() {
        viewSettingGo.setOnClickListener(null);
        viewClose.setOnClickListener(null);
    }
}
