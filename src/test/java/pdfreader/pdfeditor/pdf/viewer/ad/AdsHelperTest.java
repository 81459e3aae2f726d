/*
 * Builds MainActivity through a controller, pauses and resumes it, and checks that a banner which
 * never loads leaves the activity running, keeps the recommendation strip visible and puts no ad
 * view into the banner container.
 */
package pdfreader.pdfeditor.pdf.viewer.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads2.BannerAdManager;
import host.AppHost;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;

/** Home's "Adaptive_Main" banner, which loads nothing here: the recommendation strip stays. */
@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {

  @Test
  public void aBannerThatDoesNotLoadLeavesItsScreenRunningThroughPauseResumeAndDestroy() throws Exception {
    AppHost.installStorage(null);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();

    controller.pause().resume();
    AppHost.runLooper(100);
    assertFalse(main.isFinishing());
    assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bottom_recommend_ads).getVisibility());
    assertNull(BannerAdManager.findAdView((ViewGroup) main.findViewById(R.id.rl_adaptive_banner_ads_main)));
    // Drives the rest of the lifecycle to destroy, so the activity's pause, stop and destroy steps
    // run with the unloaded banner in place; an exception from any of them fails the test.
    controller.pause().stop().destroy();
  }
}
