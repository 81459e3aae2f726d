/*
 * Debounced click listener that passes each tap on the done view to the NormalDialog it was built
 * with, through its onClick.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NormalDialog_ViewBinding$DoneClickListener extends DebouncingOnClickListener
{
  public final NormalDialog dialog;

  public NormalDialog_ViewBinding$DoneClickListener(NormalDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view)
  {
    this.dialog.onClick(view);
  }
}
