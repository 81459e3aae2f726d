/*
 * Connects an InputNewNameDialog to its layout. The name field is looked up and stored in the
 * target. The done, cancel and clear views each get a debounced listener that calls the target's
 * onClick, which branches on view id, and unbind later removes those three listeners.
 */
package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pdfreader.pdfeditor.pdf.viewer.R;

public class InputNewNameDialog_ViewBinding implements Unbinder {
  /**
   * Kept, with the next two fields, only so unbind can detach their click listeners.
   */
  public final View viewTvDone;

  public final View viewTvCancel;

  public final View viewIvClear;

  @UiThread
  public InputNewNameDialog_ViewBinding(InputNewNameDialog target, View source) {
    View view;
    // findRequiredViewAsType looks up and casts in one step, and throws if the view is missing or
    // of another type.
    target.etNewName = Utils.findRequiredViewAsType(source, R.id.et_new_name, "field 'etNewName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onClick'");
    viewTvDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the click listeners set in the constructor. The target's view fields keep their
   * references.
   */
  @Override
  public void unbind() {
    viewTvDone.setOnClickListener(null);
    viewTvCancel.setOnClickListener(null);
    viewIvClear.setOnClickListener(null);
  }
}
