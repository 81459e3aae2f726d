/*
 * Gives AppBaseDialog the under-eleven permission layout and passes the context and height
 * straight to the base constructor without changing them.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.content.Context;

import base.AppBaseDialog;

import pdfreader.pdfeditor.pdf.viewer.R;

/**
 * Adds only its layout to AppBaseDialog.
 */
public class PermissionRequireDialogUnderEleven extends AppBaseDialog
{
  public PermissionRequireDialogUnderEleven(Context context, int height)
  {
    super(context, height);
  }

  @Override
  public int getLayoutId()
  {
    return R.layout.dialog_permission_require_under_eleven;
  }
}
