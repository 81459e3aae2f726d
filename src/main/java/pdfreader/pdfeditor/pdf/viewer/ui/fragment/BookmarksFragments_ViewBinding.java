package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pdfreader.pdfeditor.pdf.viewer.R;

public class BookmarksFragments_ViewBinding implements Unbinder {
    @UiThread
    public BookmarksFragments_ViewBinding(BookmarksFragments fragment, View view) {
        // Binds the list that BookmarksFragments.initView configures, so it must run before
        // initView.
        fragment.rvBookmark = Utils.findRequiredViewAsType(view, R.id.rv_bookmark, "field 'rvBookmark'", RecyclerView.class);
    }

    /**
     * No listeners were set, so there is nothing to clear. The target's view fields keep their
     * references.
     */
    @Override
    public void unbind() {
    }
}
