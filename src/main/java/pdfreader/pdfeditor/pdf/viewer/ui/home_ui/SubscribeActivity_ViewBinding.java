/*
 * Butter Knife binding for SubscribeActivity. The constructor looks up each annotated view in
 * source, casts it into the activity's field, and attaches click forwarders to the close icon and
 * the rl_continue view. It keeps those two views so unbind can detach their listeners.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import pdfreader.pdfeditor.pdf.viewer.R;

public class SubscribeActivity_ViewBinding implements Unbinder {
  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target, View source) {
    View view;
    // findRequiredView throws an exception naming the field if the id is missing from source, and
    // castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new ClickForwarderA(target));
    target.tvThreeDayFree = Utils.castView(Utils.findRequiredView(source, R.id.tv_three_days_free, "field 'tvThreeDayFree'"), R.id.tv_three_days_free, "field 'tvThreeDayFree'", TextView.class);
    target.rlProfit = Utils.castView(Utils.findRequiredView(source, R.id.rl_profit, "field 'rlProfit'"), R.id.rl_profit, "field 'rlProfit'", RelativeLayout.class);
    target.tvFooterText = Utils.castView(Utils.findRequiredView(source, R.id.tv_footer_text, "field 'tvFooterText'"), R.id.tv_footer_text, "field 'tvFooterText'", TextView.class);
    target.clContinue = Utils.castView(Utils.findRequiredView(source, R.id.cl_continue, "field 'clContinue'"), R.id.cl_continue, "field 'clContinue'", ConstraintLayout.class);
    // rl_continue is looked up only for its click listener. The clContinue field is bound from
    // cl_continue, a different id.
    view = Utils.findRequiredView(source, R.id.rl_continue, "method 'onClick'");
    continueButtonView = view;
    view.setOnClickListener(new ClickForwarderB(target));
  }

  public final View closeButtonView;

  public final View continueButtonView;

  /**
   * Clears the click listeners set in the constructor. The target's view fields keep their
   * references.
   */
  @Override
  public void unbind() {
    closeButtonView.setOnClickListener(null);
    continueButtonView.setOnClickListener(null);
  }
}
