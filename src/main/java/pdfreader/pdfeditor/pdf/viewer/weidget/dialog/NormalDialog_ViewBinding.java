/*
 * Binds NormalDialog's content, cancel and done text views from the inflated view. It routes taps
 * on cancel and on done to the dialog's single onClick, which can tell them apart by view ID.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pdfreader.pdfeditor.pdf.viewer.R;

public class NormalDialog_ViewBinding
  implements Unbinder
{
  /**
   * The cancel and done views are kept here so that unbind can detach their listeners.
   */
  public final View cancelView;
  public final View doneView;

  /**
   * findRequiredView and findRequiredViewAsType fail if an ID is missing from the layout, so a
   * layout without tv_content, tv_cancel or tv_done cannot be bound.
   */
  @UiThread
  public NormalDialog_ViewBinding(NormalDialog dialog, View view)
  {
    dialog.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    View cancel = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    dialog.tvCancel = Utils.castView(cancel, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    this.cancelView = cancel;
    this.cancelView.setOnClickListener(new NormalDialog_ViewBinding$CancelClickListener(dialog));
    View done = Utils.findRequiredView(view, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    dialog.tvDone = Utils.castView(done, R.id.tv_done, "field 'tvDone'", TextView.class);
    this.doneView = done;
    this.doneView.setOnClickListener(new NormalDialog_ViewBinding$DoneClickListener(dialog));
  }

  /**
   * Clears only the two click listeners. The TextView fields assigned on the dialog keep their
   * references.
   */
  @Override
  public void unbind()
  {
    this.cancelView.setOnClickListener(null);
    this.doneView.setOnClickListener(null);
  }
}
