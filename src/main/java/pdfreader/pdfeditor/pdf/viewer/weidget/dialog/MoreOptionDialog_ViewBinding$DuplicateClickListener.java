package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

/**
 * Forwards clicks on ll_duplicate to MoreOptionDialog.onClick, which dispatches by view id.
 */
public final class MoreOptionDialog_ViewBinding$DuplicateClickListener extends i2.a_2 {
    public final MoreOptionDialog target;

    public MoreOptionDialog_ViewBinding$DuplicateClickListener(MoreOptionDialog moreOptionDialog) {
        target = moreOptionDialog;
    }

    @Override
    public final void a(View v) {
        target.onClick(v);
    }
}
