/*
 * Shows the bookmarks stored under one tab key as a vertical list, sorted with SortComparator(1),
 * and routes item clicks to a DispatchCallback.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import app.flow.AppSettings;
import app.callbacks2.DispatchCallback;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import comparators.SortComparator;

import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.adapter.BookmarkAdapter;

public class BookmarksFragments extends BaseFragment {
    public BookmarkAdapter adapter;
    @BindView(R.id.rv_bookmark)
    RecyclerView rvBookmark;
    public String tabKey;

    public BookmarksFragments() {
    }

    /**
     * The display event is logged each time an instance is built with a key. The no-argument
     * constructor logs nothing and leaves tabKey null.
     */
    public BookmarksFragments(String tabKey) {
        this.tabKey = tabKey;
        AnalyticsTracker.logEvent("bookmarks_use", "display");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_bookmarks;
    }

    @Override
    public final void initView() {
        // If the key has no entry, an empty list is used instead, so the adapter always gets a
        // non-null list. The list is sorted in place before the adapter receives it.
        List lBookmarks = (List) AppSettings.getTabBookmarks().get(this.tabKey);
        if (lBookmarks == null) {
            lBookmarks = new ArrayList<>();
        }
        Collections.sort(lBookmarks, new SortComparator(1));

        adapter = new BookmarkAdapter(R.layout.item_bookmark, lBookmarks);
        rvBookmark.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBookmark.setAdapter(adapter);
        adapter.setOnItemClickListener(new DispatchCallback(this, 6));
    }
}
