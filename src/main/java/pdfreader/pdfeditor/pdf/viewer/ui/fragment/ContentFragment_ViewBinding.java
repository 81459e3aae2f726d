package pdfreader.pdfeditor.pdf.viewer.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewBinder;

import pdfreader.pdfeditor.pdf.viewer.R;

public class ContentFragment_ViewBinding implements Unbinder {
    @UiThread
    public ContentFragment_ViewBinding(ContentFragment target, View source) {
        // Binds rvContent, which initView needs for its layout manager and adapter.
        target.rvContent = ViewBinder.findRequiredView(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    }
}
