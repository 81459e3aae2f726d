/*
 * Attached by HomeBaseFragment_ViewBinding to tv_main_refresh; forwards the click to
 * HomeBaseFragment.onClick, which reloads files, after DebouncingOnClickListener drops rapid
 * repeat taps.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MainRefreshListener extends DebouncingOnClickListener {

    public final HomeBaseFragment target;

    public MainRefreshListener(HomeBaseFragment homeBaseFragment) {
        this.target = homeBaseFragment;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
