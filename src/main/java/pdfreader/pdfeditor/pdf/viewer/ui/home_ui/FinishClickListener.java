/*
 * Passes a debounced click on the finish icon to SearchFileActivity.onClick, where the iv_finish
 * case closes the screen.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FinishClickListener extends DebouncingOnClickListener {
  public final SearchFileActivity activity;

  public FinishClickListener(SearchFileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
