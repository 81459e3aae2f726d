/*
 * Forwards a debounced click from the back button to PhotoCropActivity.onClick, which finishes the
 * activity; rapid repeat clicks are dropped.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
  public final PhotoCropActivity activity;

  public BackClickListener(PhotoCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
