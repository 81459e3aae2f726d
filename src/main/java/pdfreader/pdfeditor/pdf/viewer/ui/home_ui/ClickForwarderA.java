/*
 * Butter Knife click listener that passes each click it lets through to SubscribeActivity.onClick.
 * The binding attaches it to the close icon.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickForwarderA extends DebouncingOnClickListener {
  public ClickForwarderA(SubscribeActivity target) {
    this.target = target;
  }

  public final SubscribeActivity target;

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
