package pdfreader.pdfeditor.pdf.viewer.weidget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DebouncedClickListener;
import binding.ViewBinder;
import butterknife.Unbinder;

import pdfreader.pdfeditor.pdf.viewer.R;

/**
 * Binds the save dialog's views. Cancel and save both route to target.onClick. rl_save has no
 * field on the target and is held only by saveView.
 */
public class SavePDFDialog_ViewBinding implements Unbinder {
  public final View cancelView;
  public final View saveView;

  @UiThread
  public SavePDFDialog_ViewBinding(SavePDFDialog target, View source) {
    View view;
    target.tvContent = ViewBinder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.clRoot = ViewBinder.castView(ViewBinder.findRequiredView(source, R.id.cl_root, "field 'clRoot'"), R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    // tv_cancel is both a field and a click target, so one lookup serves both.
    view = ViewBinder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = ViewBinder.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewBinder.findRequiredView(source, R.id.rl_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClick(v);
      }
    });
  }
}
