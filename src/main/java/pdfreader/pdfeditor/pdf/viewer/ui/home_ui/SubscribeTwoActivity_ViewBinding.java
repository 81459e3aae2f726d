/*
 * Binds SubscribeTwoActivity's views from an inflated layout. The constructor looks up each view
 * by id, casts it to its field's type and stores it on the activity. It also attaches a debouncing
 * click listener to five of the views, and each listener forwards to the activity's onClick. Those
 * five views are kept in this binder's fields so that unbind can detach their listeners later. The
 * price labels that SkuMapObserver writes are among the fields assigned here.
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
import pdfreader.pdfeditor.pdf.viewer.weidget.view.FontTextView;

public class SubscribeTwoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the cl_vip_fee view only so unbind can clear its click listener; the other four View
   * fields do the same for their views.
   */
  public final View clVipFeeFreeView;

  public final View clVipFeeQuarterlyView;

  public final View clVipFeeMonthlyView;

  public final View ivCloseView;

  public final View clContinueView;

  /**
   * If an id is missing from source, findRequiredView throws an exception carrying its description
   * string, and castView fails the same way when the view is not of the given class, so a layout
   * change that drops or retypes a view breaks binding here.
   */
  @UiThread
  public SubscribeTwoActivity_ViewBinding(final SubscribeTwoActivity target, View source) {
    View view;
    // Only this field is looked up with findRequiredViewAsType. Every other field goes through
    // findRequiredView and then castView.
    target.tvVipFeeDesc = Utils.findRequiredViewAsType(source, R.id.tv_vip_fee_desc, "field 'tvVipFeeDesc'", TextView.class);
    // The one local view is reused for every lookup, so any view needed later must be copied into
    // a field before the next assignment overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_fee, "field 'tvVipFee'");
    target.tvVipFee = Utils.castView(view, R.id.tv_vip_fee, "field 'tvVipFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unlock_desc, "field 'tvUnlockDesc'");
    target.tvUnlockDesc = Utils.castView(view, R.id.tv_unlock_desc, "field 'tvUnlockDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pdf_pro, "field 'tvPdfPro'");
    target.tvPdfPro = Utils.castView(view, R.id.tv_pdf_pro, "field 'tvPdfPro'", TextView.class);
    // The description names both the field and the onClick method because this view is bound and
    // also gets a listener.
    view = Utils.findRequiredView(source, R.id.cl_vip_fee, "field 'clVipFeeFree' and method 'onClick'");
    target.clVipFeeFree = Utils.castView(view, R.id.cl_vip_fee, "field 'clVipFeeFree'", ConstraintLayout.class);
    // All five listeners call the same onClick, so the view argument is the only thing that
    // differs between those clicks.
    clVipFeeFreeView = view;
    view.setOnClickListener(new SubscribeTwoActivity_ViewBinding$a(target));
    // rlQuarterly only gets a field: it has no listener and is not touched by unbind.
    view = Utils.findRequiredView(source, R.id.rl_quarterly, "field 'rlQuarterly'");
    target.rlQuarterly = Utils.castView(view, R.id.rl_quarterly, "field 'rlQuarterly'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_vip_fee_quarterly, "field 'clVipFeeQuarterly' and method 'onClick'");
    target.clVipFeeQuarterly = Utils.castView(view, R.id.cl_vip_fee_quarterly, "field 'clVipFeeQuarterly'", ConstraintLayout.class);
    clVipFeeQuarterlyView = view;
    view.setOnClickListener(new SubscribeTwoActivity_ViewBinding$b(target));
    view = Utils.findRequiredView(source, R.id.cl_vip_fee_monthly, "field 'clVipFeeMonthly' and method 'onClick'");
    target.clVipFeeMonthly = Utils.castView(view, R.id.cl_vip_fee_monthly, "field 'clVipFeeMonthly'", ConstraintLayout.class);
    clVipFeeMonthlyView = view;
    view.setOnClickListener(new SubscribeTwoActivity_ViewBinding$c(target));
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new SubscribeTwoActivity_ViewBinding$d(target));
    view = Utils.findRequiredView(source, R.id.tv_dollar_price, "field 'tvDollarPrice'");
    // This field is typed as FontTextView, so the view with this id in the layout must be that
    // class or a subclass of it.
    target.tvDollarPrice = Utils.castView(view, R.id.tv_dollar_price, "field 'tvDollarPrice'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_vip_fee, "field 'rlVipFee'");
    target.rlVipFee = Utils.castView(view, R.id.rl_vip_fee, "field 'rlVipFee'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dollar_quarterly, "field 'tvDollarQuarterly'");
    target.tvDollarQuarterly = Utils.castView(view, R.id.tv_dollar_quarterly, "field 'tvDollarQuarterly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dollar_monthly, "field 'tvDollarMonthly'");
    target.tvDollarMonthly = Utils.castView(view, R.id.tv_dollar_monthly, "field 'tvDollarMonthly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_term_validity, "field 'tvVipTermValidity'");
    target.tvVipTermValidity = Utils.castView(view, R.id.tv_vip_term_validity, "field 'tvVipTermValidity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_discount, "field 'tvPriceDiscount'");
    target.tvPriceDiscount = Utils.castView(view, R.id.tv_price_discount, "field 'tvPriceDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_average_price, "field 'tvAveragePrice'");
    target.tvAveragePrice = Utils.castView(view, R.id.tv_average_price, "field 'tvAveragePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_term_validity_quarterly, "field 'tvVipTermValidityQuarterly'");
    target.tvVipTermValidityQuarterly = Utils.castView(view, R.id.tv_vip_term_validity_quarterly, "field 'tvVipTermValidityQuarterly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dollar_price_quarterly, "field 'tvDollarPriceQuarterly'");
    target.tvDollarPriceQuarterly = Utils.castView(view, R.id.tv_dollar_price_quarterly, "field 'tvDollarPriceQuarterly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_discount_quarterly, "field 'tvPriceDiscountQuarterly'");
    target.tvPriceDiscountQuarterly = Utils.castView(view, R.id.tv_price_discount_quarterly, "field 'tvPriceDiscountQuarterly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_average_price_quarterly, "field 'tvAveragePriceQuarterly'");
    target.tvAveragePriceQuarterly = Utils.castView(view, R.id.tv_average_price_quarterly, "field 'tvAveragePriceQuarterly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_term_validity_monthly, "field 'tvVipTermValidityMonthly'");
    target.tvVipTermValidityMonthly = Utils.castView(view, R.id.tv_vip_term_validity_monthly, "field 'tvVipTermValidityMonthly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dollar_price_monthly, "field 'tvDollarPriceMonthly'");
    target.tvDollarPriceMonthly = Utils.castView(view, R.id.tv_dollar_price_monthly, "field 'tvDollarPriceMonthly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price_discount_monthly, "field 'tvPriceDiscountMonthly'");
    target.tvPriceDiscountMonthly = Utils.castView(view, R.id.tv_price_discount_monthly, "field 'tvPriceDiscountMonthly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_average_price_monthly, "field 'tvAveragePriceMonthly'");
    target.tvAveragePriceMonthly = Utils.castView(view, R.id.tv_average_price_monthly, "field 'tvAveragePriceMonthly'", TextView.class);
    // cl_continue has no matching field on the activity; it is looked up only to attach the $e
    // listener, and clContinueView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.cl_continue, "method 'onClick'");
    clContinueView = view;
    view.setOnClickListener(new SubscribeTwoActivity_ViewBinding$e(target));
  }

  @Override
  public void unbind() {
    clVipFeeFreeView.setOnClickListener(null);
    clVipFeeQuarterlyView.setOnClickListener(null);
    clVipFeeMonthlyView.setOnClickListener(null);
    ivCloseView.setOnClickListener(null);
    clContinueView.setOnClickListener(null);
  }
}
