/*
 * Finds the required allow button in the inflated over-eleven permission view and attaches a
 * debounced click listener to it. The button is kept so that unbind can detach the listener.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pdfreader.pdfeditor.pdf.viewer.R;

public class PermissionRequireDialogOverEleven_ViewBinding
  implements Unbinder
{
  public final View allowView;

  @UiThread
  public PermissionRequireDialogOverEleven_ViewBinding(PermissionRequireDialogOverEleven dialog, View view)
  {
    // The lookup fails if the layout has no tv_permission_required_allow_button.
    this.allowView = Utils.findRequiredView(view, R.id.tv_permission_required_allow_button, "method 'onAllowClick'");
    this.allowView.setOnClickListener(new PermissionRequireDialogOverEleven_ViewBinding$AllowClickListener());
  }

  @Override
  public void unbind()
  {
    this.allowView.setOnClickListener(null);
  }
}
