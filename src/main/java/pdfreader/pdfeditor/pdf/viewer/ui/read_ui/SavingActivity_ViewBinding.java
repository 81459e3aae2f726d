package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import pdfreader.pdfeditor.pdf.viewer.R;
import views.ViewBinder;

/**
 * Binds only the progress text and bar; no click handlers are attached on this screen.
 */
public class SavingActivity_ViewBinding implements Unbinder {
  @UiThread
  public SavingActivity_ViewBinding(SavingActivity target, View source) {
      target.tvSavingProgress = ViewBinder.findViewAsType(source, R.id.tv_saving_progress, "field 'tvSavingProgress'", TextView.class);
      target.pbSaving = ViewBinder.castView(ViewBinder.findView(source, R.id.pb_saving, "field 'pbSaving'"), R.id.pb_saving, "field 'pbSaving'", ProgressBar.class);
  }
}
