package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.text.TextUtils;
import android.view.KeyEvent;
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
        // 3 is EditorInfo.IME_ACTION_SEARCH. The key is consumed even with empty input, so only a
        // non-empty query starts a search. Other actions return false.
        if (actionId == 3) {
            if (!TextUtils.isEmpty(activity.etSearchInput.getText().toString())) {
                activity.startSearch();
                return true;
            }
            return true;
        }
        return false;
    }
}
