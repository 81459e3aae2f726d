/*
 * Finds the progress bar and the TextureVideoView by id and assigns them to SplashActivity's
 * fields. An absent id or a wrong view type throws, and unbind does nothing, so the fields stay
 * set.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sprylab.android.widget.TextureVideoView;

import pdfreader.pdfeditor.pdf.viewer.R;

public class SplashActivity_ViewBinding implements Unbinder {
  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'pbLoading'", ProgressBar.class);
    target.vvSplash = Utils.castView(Utils.findRequiredView(source, R.id.vv_splash, "field 'vvSplash'"), R.id.vv_splash, "field 'vvSplash'", TextureVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {

  }
}
