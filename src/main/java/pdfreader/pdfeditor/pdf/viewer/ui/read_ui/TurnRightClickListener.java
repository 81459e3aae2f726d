/*
 * Forwards a debounced click from the turn-right button to PhotoCropActivity.onClick, which
 * rotates the image 90 degrees right; rapid repeats are dropped.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TurnRightClickListener extends DebouncingOnClickListener {
  public final PhotoCropActivity activity;

  public TurnRightClickListener(PhotoCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
