/*
 * Relays debounced clicks from its view to MainActivity.onClick, handing over the view so the one
 * shared handler knows the source.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RecommendCameraClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public RecommendCameraClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onClick(view);
  }
}
