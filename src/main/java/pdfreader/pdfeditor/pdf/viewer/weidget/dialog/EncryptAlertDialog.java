package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import app.helpers.DisplayUtils;
import pdfreader.pdfeditor.pdf.viewer.R;

/**
 * Fixed-size alert dialog, 280 by 162 dp, with no view setup of its own; its one action is the OK
 * button, which dismisses it.
 */
public class EncryptAlertDialog extends CustomDialog {

    public EncryptAlertDialog(Context context) {
        super(context, DisplayUtils.dpToPx(280), DisplayUtils.dpToPx(162));
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_encrypt_alert;
    }


    /**
     * Wired to tv_ok by EncryptAlertDialog_ViewBinding; the view argument is not used.
     */
    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        dismiss();
    }


}
