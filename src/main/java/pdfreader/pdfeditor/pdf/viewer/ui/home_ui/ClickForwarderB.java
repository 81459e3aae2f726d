/*
 * Butter Knife click listener that passes each click it lets through to SubscribeActivity.onClick.
 * The binding attaches it to rl_continue, so both forwarders reach the same method, which tells
 * them apart by view id.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickForwarderB extends DebouncingOnClickListener {
  public ClickForwarderB(SubscribeActivity target) {
    this.target = target;
  }

  public final SubscribeActivity target;

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
