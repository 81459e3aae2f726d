/*
 * Butter Knife binding for HomeBaseFragment: the constructor looks up each view by id in the
 * inflated layout, casts it and stores it in the fragment's field. It then hooks the three buttons
 * to the fragment's onClick through debouncing listeners. The button views are kept in fields so
 * unbind can detach those listeners.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pdfreader.pdfeditor.pdf.viewer.R;

public class HomeBaseFragment_ViewBinding implements Unbinder {

    /**
     * findRequiredView throws an exception naming the field when an id is missing from the layout,
     * and castView throws when the found view has another type. The fragment fields are
     * package-private or protected, and this class sits in the same package to reach them.
     */
    @UiThread
    public HomeBaseFragment_ViewBinding(HomeBaseFragment homeBaseFragment, View view) {
        homeBaseFragment.rvFile = Utils.findRequiredViewAsType(view, R.id.rv_file, "field 'rvFile'",
                RecyclerView.class);
        homeBaseFragment.llEmpty = Utils.castView(
                Utils.findRequiredView(view, R.id.ll_empty, "field 'llEmpty'"),
                R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        homeBaseFragment.llEmptyRecent = Utils.castView(
                Utils.findRequiredView(view, R.id.ll_empty_recent, "field 'llEmptyRecent'"),
                R.id.ll_empty_recent, "field 'llEmptyRecent'", LinearLayout.class);
        homeBaseFragment.llNoPermission = Utils.castView(
                Utils.findRequiredView(view, R.id.ll_no_permission, "field 'llNoPermission'"),
                R.id.ll_no_permission, "field 'llNoPermission'", LinearLayout.class);
        homeBaseFragment.srlFileList = Utils.castView(
                Utils.findRequiredView(view, R.id.srl_file_list, "field 'srlFileList'"),
                R.id.srl_file_list, "field 'srlFileList'", SmartRefreshLayout.class);
        homeBaseFragment.tvRecentNoFile = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_recent_no_file, "field 'tvRecentNoFile'"),
                R.id.tv_recent_no_file, "field 'tvRecentNoFile'", TextView.class);
        homeBaseFragment.tvRecentNoFileDesc = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_recent_no_file_desc, "field 'tvRecentNoFileDesc'"),
                R.id.tv_recent_no_file_desc, "field 'tvRecentNoFileDesc'", TextView.class);
        homeBaseFragment.tvRequirePermissionText = Utils.castView(
                Utils.findRequiredView(view, R.id.tv_require_permission_text,
                        "field 'tvRequirePermissionText'"), R.id.tv_require_permission_text,
                "field 'tvRequirePermissionText'", TextView.class);

        // All three listeners forward to the same onClick, which tells the buttons apart by view
        // id.
        View view2 = Utils.findRequiredView(view, R.id.tv_open_file, "method 'onClick'");
        openFileView = view2;
        view2.setOnClickListener(new OpenFileListener(homeBaseFragment));

        View view3 = Utils.findRequiredView(view, R.id.tv_allow_permission, "method 'onClick'");
        allowPermissionView = view3;
        view3.setOnClickListener(new AllowPermissionListener(homeBaseFragment));
        View view4 = Utils.findRequiredView(view, R.id.tv_main_refresh, "method 'onClick'");
        mainRefreshView = view4;
        view4.setOnClickListener(new MainRefreshListener(homeBaseFragment));
    }


    /**
     * Removes only the three click listeners; the fragment's view fields keep their references.
     */
    @Override
    public void unbind() {
        openFileView.setOnClickListener(null);
        allowPermissionView.setOnClickListener(null);
        mainRefreshView.setOnClickListener(null);
    }

    public final View openFileView;
    public final View allowPermissionView;
    public final View mainRefreshView;
}
