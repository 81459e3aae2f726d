/*
 * SearchTask subclass that reacts to found text by swapping the start-search button for the
 * forward and backward buttons, storing the results and then asking the activity to show them.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.content.Context;
import android.view.View;

import com.artifex.mupdflib.MuPDFCore;
import com.artifex.mupdflib.SearchTask;
import com.artifex.mupdflib.SearchTaskResult;

import java.util.List;

/**
 * 页面内搜索任务
 * <p>
 * 继承自 SearchTask，添加 UI 状态更新功能
 */
public final class PageSearchTask extends SearchTask {
    public final PDFReadActivity activity;

    public PageSearchTask(PDFReadActivity activity, Context context, MuPDFCore muPDFCore) {
        super(context, muPDFCore);
        this.activity = activity;
    }

    @Override
    public void onTextFound(List<SearchTaskResult> results) {
        activity.ivSearchForward.setVisibility(View.VISIBLE);
        activity.ivSearchBackward.setVisibility(View.VISIBLE);
        activity.ivStartSearch.setVisibility(View.GONE);
        // The results are stored before showSearchResult is called, so they are already in place
        // when the activity displays them.
        SearchTaskResult.setAll(results);
        activity.showSearchResult();
    }
}
