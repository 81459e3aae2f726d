package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import binding.BindingClickListener;
import binding.ViewLookup;

import pdfreader.pdfeditor.pdf.viewer.R;

/**
 * Binds the rename dialog. Done, cancel and clear all forward to the single target.onClick, which
 * switches on the view id.
 */
public class InputNewNameDialog_ViewBinding implements Unbinder {
  public final View viewTvDone;

  public final View viewTvCancel;

  public final View viewIvClear;

  @UiThread
  public InputNewNameDialog_ViewBinding(InputNewNameDialog target, View source) {
    View view;
    // Looked up and cast in one call, since no listener needs the raw view.
    target.etNewName = ViewLookup.findRequiredViewAsType(source, R.id.et_new_name, "field 'etNewName'", EditText.class);
    view = ViewLookup.findRequiredView(source, R.id.tv_done, "method 'onClick'");
    viewTvDone = view;
    view.setOnClickListener(new BindingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewLookup.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new BindingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = ViewLookup.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
    viewIvClear = view;
    view.setOnClickListener(new BindingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
