/*
 * Attached by HomeBaseFragment_ViewBinding to tv_allow_permission; passes the click to
 * HomeBaseFragment.onClick after DebouncingOnClickListener drops rapid repeat taps.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AllowPermissionListener extends DebouncingOnClickListener {

    public final HomeBaseFragment target;

    public AllowPermissionListener(HomeBaseFragment homeBaseFragment) {
        this.target = homeBaseFragment;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
