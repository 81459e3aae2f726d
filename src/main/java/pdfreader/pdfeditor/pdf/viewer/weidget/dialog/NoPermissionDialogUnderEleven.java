/*
 * Shows a dialog telling the user that storage access is missing, with instructions that depend on
 * the Android version. onDialogReady, not initViews, sets the content. Above Build.VERSION_CODES.Q
 * (API 29), that is on API 30 and up, it shows the step layout with the second description;
 * otherwise it shows the single-text steps with the first. Both buttons route to onAllowClick,
 * which always dismisses. For the go button it also starts the storage-permission settings screen
 * from MainActivity.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import actions.ActionCallback;
import permission.PermissionUtils;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventSortOption;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;

public class NoPermissionDialogUnderEleven extends CustomDialog {

    @BindView(R.id.ll_permission_step_over_eleven)
    LinearLayout llPermissionStopOverEleven;
    @BindView(R.id.tv_permission_step_under_eleven)
    TextView tvPermissionStepUnderEleven;
    @BindView(R.id.tv_permission_desc)
    TextView tvPermissionDesc;

    public PermissionListener listener;

    public NoPermissionDialogUnderEleven(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_permission_setting;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onDialogReady() {
        // Touches outside do not close it; the user must pick one of the two buttons.
        dialog.canceledOnTouchOutside = false;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            llPermissionStopOverEleven.setVisibility(View.VISIBLE);
            tvPermissionStepUnderEleven.setVisibility(View.GONE);
            tvPermissionDesc.setText(context.getString(R.string.no_permission_desc2));
        } else {
            llPermissionStopOverEleven.setVisibility(View.GONE);
            tvPermissionStepUnderEleven.setVisibility(View.VISIBLE);
            tvPermissionDesc.setText(context.getString(R.string.no_permission_desc1));
        }
    }

    @OnClick({R.id.tv_permission_setting_go, R.id.iv_permission_setting_close})
    public void onAllowClick(View view) {
        dismiss();
        if (view.getId() == R.id.tv_permission_setting_go) {
            // Opens the system permission settings from the host activity
            ActionCallback callback = (ActionCallback) listener;
            EventSortOption.SORT_OPTION sortOption = MainActivity.sortOption;
            ComponentActivity activity = (MainActivity) callback.activity;
            // The result comes back to the activity's onActivityResult with request code 1025.
            activity.startActivityForResult(PermissionUtils.getSmartPermissionIntent(activity, PermissionUtils.asArrayList(MainActivity.storagePermissions)), 1025);
        }
    }


    /**
     * Declares no methods; onAllowClick casts the listener it holds to ActionCallback.
     */
    public interface PermissionListener {

    }
}
