/*
 * Gives CustomDialog the pay-failure layout and does no view setup of its own in initViews.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import pdfreader.pdfeditor.pdf.viewer.R;

public class PayFailureDialog extends CustomDialog
{
  protected PayFailureDialog()
  {
    super(null, 0, 0);
  }

  @Override
  public int getLayoutId()
  {
    return R.layout.dialog_pay_failure;
  }

  @Override
  public void initViews()
  {
  }
}
