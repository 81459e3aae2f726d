package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener the binding attaches to the no-thanks view.
 */
public final class PayFailureDialog_ViewBinding$NoThanksClickListener extends DebouncingOnClickListener
{
  @Override
  public final void doClick(View view)
  {
    // No click handler is available; a click throws.
    throw null;
  }
}
