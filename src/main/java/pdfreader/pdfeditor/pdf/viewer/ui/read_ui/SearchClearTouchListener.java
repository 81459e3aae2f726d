/*
 * Any touch on the watched search view reveals the clear button.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * 搜索清除触摸监听器
 * <p>
 * 触摸时显示搜索输入框的清除按钮
 */
public final class SearchClearTouchListener implements View.OnTouchListener {
    public final PDFReadActivity activity;

    public SearchClearTouchListener(PDFReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.ivSearchClearAll.setVisibility(View.VISIBLE);
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }
}
