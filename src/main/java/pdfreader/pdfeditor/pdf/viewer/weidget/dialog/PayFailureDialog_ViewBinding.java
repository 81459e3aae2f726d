/*
 * Finds the pay-failure dialog's no-thanks and try-again views, both required in the inflated
 * view, and attaches a debounced click listener to each. Both views are kept in fields so that
 * unbind can detach those listeners later.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pdfreader.pdfeditor.pdf.viewer.R;

public class PayFailureDialog_ViewBinding
  implements Unbinder
{
  public final View noThanksView;
  public final View tryAgainView;

  @UiThread
  public PayFailureDialog_ViewBinding(PayFailureDialog dialog, View view)
  {
    this.noThanksView = Utils.findRequiredView(view, R.id.tv_no_thanks, "method 'onClick'");
    this.noThanksView.setOnClickListener(new PayFailureDialog_ViewBinding$NoThanksClickListener());
    this.tryAgainView = Utils.findRequiredView(view, R.id.tv_try_again, "method 'onClick'");
    this.tryAgainView.setOnClickListener(new PayFailureDialog_ViewBinding$TryAgainClickListener());
  }

  /**
   * Detaches both click listeners that the constructor set.
   */
  @Override
  public void unbind()
  {
    this.noThanksView.setOnClickListener(null);
    this.tryAgainView.setOnClickListener(null);
  }
}
