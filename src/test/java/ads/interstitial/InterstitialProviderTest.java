package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import adconfig.AdUnits;
import app.ads.AdRequestState;
import base.AdTestApp;
import pdf.security.ShowCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdTestApp.class)
public class InterstitialProviderTest {

  @After
  public void clearUnit() {
    AdUnits.activityPlacement.key = "";
    AdUnits.activityPlacement.setState(-1);
  }

  @Test
  public void aShowWithAUnitLoadsFromTheSdkWhichFailsAndTheScreenGoesOn() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdRequestState placement = AdUnits.activityPlacement;
    placement.key = "unit";
    boolean[] finished = {false, true};

    InterstitialProvider.getInstance().show(activity, "Inter_DeviceFile", new ShowCallback(4) {
      @Override
      public void onAdMuteChanged(boolean shown) {
        finished[0] = true;
        finished[1] = shown;
      }
    });
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(true, finished[0]);
    assertFalse(finished[1]);
    assertEquals(2, placement.state);
    assertEquals(1, placement.failureCount);
  }
}
