package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import pdfreader.pdfeditor.pdf.viewer.R;
import butterknife.internal.Utils;

/**
 * Binds only the progress text and bar; no click handlers are attached on this screen.
 */
public class SavingActivity_ViewBinding implements Unbinder {
  @UiThread
  public SavingActivity_ViewBinding(SavingActivity target, View source) {
      target.tvSavingProgress = Utils.findRequiredViewAsType(source, R.id.tv_saving_progress, "field 'tvSavingProgress'", TextView.class);
      target.pbSaving = Utils.castView(Utils.findRequiredView(source, R.id.pb_saving, "field 'pbSaving'"), R.id.pb_saving, "field 'pbSaving'", ProgressBar.class);
  }

  /**
   * No listeners were set, so there is nothing to clear. The target's view fields keep their
   * references.
   */
  @Override
  public void unbind() {
  }
}
