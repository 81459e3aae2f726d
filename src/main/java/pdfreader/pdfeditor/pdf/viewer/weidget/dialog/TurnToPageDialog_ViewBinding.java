/*
 * Fills TurnToPageDialog's fields from an inflated view by id. The close and go buttons are routed
 * through debounced listeners to the dialog's onClick. Every required lookup throws if its id is
 * missing or its view has the wrong type.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import pdfreader.pdfeditor.pdf.viewer.R;

public class TurnToPageDialog_ViewBinding implements Unbinder {

    /**
     * Kept click targets. The close view also becomes the dialog's ivClose, so it is found once,
     * then cast for the field and given a listener.
     */
    public final View closeView;
    public final View goToPageView;

    @UiThread
    public TurnToPageDialog_ViewBinding(TurnToPageDialog target, View source) {
        target.etPageNumber = Utils.findRequiredViewAsType(source, R.id.et_page_number, "field 'etPageNumber'", EditText.class);

        target.tvTotalPage = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_page, "field 'tvTotalPage'"), R.id.tv_total_page, "field 'tvTotalPage'", TextView.class);
        target.clRoot = Utils.castView(Utils.findRequiredView(source, R.id.cl_root, "field 'clRoot'"), R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        target.tvTurnTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_turn_title, "field 'tvTurnTitle'"), R.id.tv_turn_title, "field 'tvTurnTitle'", TextView.class);
        closeView = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(closeView, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView.setOnClickListener(new CloseClickListener(target));
        target.llInputPage = Utils.castView(Utils.findRequiredView(source, R.id.ll_input_page, "field 'llInputPage'"), R.id.ll_input_page, "field 'llInputPage'", LinearLayout.class);

        // The go button has no field in the dialog and is bound only for its click.
        goToPageView = Utils.findRequiredView(source, R.id.iv_go_to_page, "method 'onClick'");
        goToPageView.setOnClickListener(new GoToPageClickListener(target));
    }

    /**
     * Clears nothing: the fields and both listeners stay set after unbind.
     */
    @Override
    public void unbind() {

    }
}
