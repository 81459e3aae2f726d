package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pdfreader.pdfeditor.pdf.viewer.R;

public class ContentFragment_ViewBinding implements Unbinder {
    private final ContentFragment target;

    @UiThread
    public ContentFragment_ViewBinding(ContentFragment target, View source) {
        this.target = target;
        // Binds rvContent, which initView needs for its layout manager and adapter.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    }

    /**
     * No listeners were set, so there is nothing to clear. The target's view fields are cleared
     * so the destroyed view tree can be released.
     */
    @Override
    public void unbind() {
        target.rvContent = null;
    }
}
