/*
 * Forwards clicks on its view to MainActivity.onClick. The base class discards a click that
 * follows another before the main thread resets it.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PdfScannerClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public PdfScannerClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onClick(view);
  }
}
