package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Listener the binding attaches to the allow button.
 */
public final class PermissionRequireDialogOverEleven_ViewBinding$AllowClickListener extends DebouncedClickListener
{
  @Override
  public final void doClick(View view)
  {
    // No click handler is available; a click throws.
    throw null;
  }
}
