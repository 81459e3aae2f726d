package pdfreader.pdfeditor.pdf.viewer.ad;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ads2.BannerAdManager;
import app.ads2.BannerHolder;
import base.AdTestApp;
import errors.AdError2;
import results.AdResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdTestApp.class)
public class AdsHelperTest {

  @Test
  public void aBannerThatDoesNotLoadLeavesItsScreenRunningThroughPauseResumeAndDestroy() {
    ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
    ComponentActivity activity = controller.get();
    FrameLayout container = new FrameLayout(activity);
    activity.setContentView(container);
    int[] failures = {0};

    AdsHelper.loadBannerAd(activity, container, "Adaptive_Main", new BannerHolder() {
      @Override
      public void onLoadError(AdResult result) {
        throw new AssertionError("no banner can load");
      }

      @Override
      public void onShowError(AdError2 error) {
        failures[0]++;
      }
    });
    controller.pause().resume().pause().stop().destroy();

    // the first load and each reload on resume end without a banner
    assertTrue(failures[0] >= 2);
    assertNull(BannerAdManager.findAdView(container));
  }
}
