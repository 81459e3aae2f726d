/*
 * Debounced click listener that passes each tap on the cancel view to the NormalDialog it was
 * built with, through that dialog's onClick.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NormalDialog_ViewBinding$CancelClickListener extends DebouncingOnClickListener
{
  public final NormalDialog dialog;

  public NormalDialog_ViewBinding$CancelClickListener(NormalDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view)
  {
    this.dialog.onClick(view);
  }
}
