/*
 * Position-anchored XPopup popup whose only behavior is supplying pop_select_option_pop as the
 * content layout to inflate.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.pop;

import android.content.Context;

import com.lxj.xpopup.core.PositionPopupView;

import pdfreader.pdfeditor.pdf.viewer.R;

public class SelectOptionPop extends PositionPopupView {

    public SelectOptionPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_select_option_pop;
    }

}
