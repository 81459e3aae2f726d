/*
 * Supplies tab pages from a caller-owned list of fragments, which getItem and getCount read
 * directly.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.ui.fragment.BaseFragment;

public class TabScrollPagerAdapter<T extends BaseFragment> extends FragmentStatePagerAdapter {
    public final List<T> fragments;

    @Override
    public final int getItemPosition(Object obj) {
        // Every notifyDataSetChanged rebuilds all pages.
        return POSITION_NONE;
    }

    /**
     * Pages that leave the window are removed and their state is saved.
     */
    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        super.destroyItem(viewGroup, i, obj);
    }

    public TabScrollPagerAdapter(List<T> list, @NonNull FragmentManager fragmentManager) {
        // With BEHAVIOR_SET_USER_VISIBLE_HINT, fragments learn they are shown through
        // setUserVisibleHint rather than by having off-screen pages limited to STARTED.
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
        // The list itself is kept, not copied, so changes the caller makes to it appear after
        // notifyDataSetChanged.
        this.fragments = list;
    }

    @Override
    public final Fragment getItem(int i) {
        return (Fragment) this.fragments.get(i);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }
}
