/*
 * Binds SavePDFDialog's message, root and cancel views onto the dialog, and sends taps on the
 * cancel text and the save row to its one onClick method. The save row has no field on the dialog;
 * saveView in this binding is the only reference kept to it, and unbind uses it to detach the
 * listener.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import pdfreader.pdfeditor.pdf.viewer.R;

public class SavePDFDialog_ViewBinding implements Unbinder {
  public final View cancelView;
  public final View saveView;

  @UiThread
  public SavePDFDialog_ViewBinding(SavePDFDialog target, View source) {
    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.clRoot = Utils.castView(Utils.findRequiredView(source, R.id.cl_root, "field 'clRoot'"), R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    // tv_cancel serves as both a field and a click source, so one lookup feeds both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_save is not cast or stored on the target. onClick recognises it only through the id of
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.rl_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the click listeners set in the constructor. The target's view fields keep their
   * references.
   */
  @Override
  public void unbind() {
    cancelView.setOnClickListener(null);
    saveView.setOnClickListener(null);
  }
}
