package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 搜索编辑器动作监听器
 * <p>
 * 处理键盘搜索的动作
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final PDFReadActivity activity;

    public SearchEditorActionListener(PDFReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search key is consumed even with empty input, so only a non-empty query starts a
        // search. Other actions return false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(activity.etSearchInput.getText().toString())) {
                activity.startSearch();
                return true;
            }
            return true;
        }
        return false;
    }
}
