package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener the binding attaches to the allow button.
 */
public final class PermissionRequireDialogOverEleven_ViewBinding$AllowClickListener extends DebouncingOnClickListener
{
  @Override
  public final void doClick(View view)
  {
    // No click handler is available; a click throws.
    throw null;
  }
}
