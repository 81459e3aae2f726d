/*
 * Finds the required allow button in the under-eleven permission view and attaches a debounced
 * click listener to it. The button is kept so that unbind can detach the listener.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pdfreader.pdfeditor.pdf.viewer.R;

public class PermissionRequireDialogUnderEleven_ViewBinding
  implements Unbinder
{
  public final View allowView;

  @UiThread
  public PermissionRequireDialogUnderEleven_ViewBinding(PermissionRequireDialogUnderEleven dialog, View view)
  {
    // This layout's button ID ends in 1, unlike the over-eleven one, so each binding works only
    // with its own layout.
    this.allowView = Utils.findRequiredView(view, R.id.tv_permission_required_allow_button1, "method 'onAllowClick'");
    this.allowView.setOnClickListener(new PermissionRequireDialogUnderEleven_ViewBinding$AllowClickListener());
  }

  @Override
  public void unbind()
  {
    this.allowView.setOnClickListener(null);
  }
}
