/*
 * Passes a debounced click on the clear-input icon to SearchFileActivity.onClick, which switches
 * on the view id to pick the action.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClearAllClickListener extends DebouncingOnClickListener {
  public final SearchFileActivity activity;

  public ClearAllClickListener(SearchFileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
