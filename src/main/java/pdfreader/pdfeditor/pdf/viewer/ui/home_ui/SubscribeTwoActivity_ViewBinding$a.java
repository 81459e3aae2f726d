/*
 * Passes clicks on the cl_vip_fee plan container to SubscribeTwoActivity.onClick with the clicked
 * view, once ButterKnife's debouncing base class lets the click through.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SubscribeTwoActivity_ViewBinding$a extends DebouncingOnClickListener {
  public final SubscribeTwoActivity target;

  public SubscribeTwoActivity_ViewBinding$a(SubscribeTwoActivity subscribeTwoActivity) {
    this.target = subscribeTwoActivity;
  }

  @Override
  public final void doClick(View view) {
    this.target.onClick(view);
  }
}
