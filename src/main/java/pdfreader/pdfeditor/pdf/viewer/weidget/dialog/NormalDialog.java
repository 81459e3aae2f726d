/*
 * Shows a fixed 280 x 120 dp confirmation dialog with cancel and done buttons. Either button
 * closes the dialog first, and done then calls confirmListener if one is set.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pdfreader.pdfeditor.pdf.viewer.R;

import app.helpers.DisplayUtils;

public class NormalDialog extends CustomDialog {


    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_done)
    TextView tvDone;
    /**
     * Optional. It stays in place after a confirm, so the next done click calls it again unless
     * the caller replaces it.
     */
    public ConfirmListener confirmListener;

    public NormalDialog(Context context) {
        super(context, DisplayUtils.dpToPx(280.0F), DisplayUtils.dpToPx(120.0F));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_delete_file;
    }

    @Override
    public final void initViews() {

    }

    @OnClick({R.id.tv_cancel, R.id.tv_done})
    public void onClick(View view) {
        dismiss();
        // Cancel only dismisses; the listener is not called.
        if (view.getId() == R.id.tv_done) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }
    }


    public interface ConfirmListener {
        void onConfirm();
    }


}
