/*
 * Forwards a debounced click from the next-step button to PhotoCropActivity.onClick, which starts
 * the crop; rapid repeat clicks are dropped.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextStepClickListener extends DebouncingOnClickListener {
  public final PhotoCropActivity activity;

  public NextStepClickListener(PhotoCropActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
