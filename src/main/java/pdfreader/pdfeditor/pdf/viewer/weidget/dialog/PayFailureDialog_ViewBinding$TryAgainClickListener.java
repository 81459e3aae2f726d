package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Listener the binding attaches to the try-again view.
 */
public final class PayFailureDialog_ViewBinding$TryAgainClickListener extends DebouncedClickListener
{
  @Override
  public final void doClick(View view)
  {
    // No click handler is available; a click throws.
    throw null;
  }
}
