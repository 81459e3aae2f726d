package scar.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.AdEventListener;
import ads.AdFailure;
import base.AdTestApp;
import results.AdResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdTestApp.class)
public class ScarAdapterTest {

  @Test
  public void theEntryAdEndsWithoutAnAdSoTheHomeScreenGoesOn() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    boolean[] outcome = {false, true};
    DialogAdRequest request = new DialogAdRequest(ScarAdapter.getAdConfig().adConfig, "Inter_Enter", null, 1000L, 0, true);

    ScarAdapter.showAd(activity, request, new AdEventListener<Object>() {
      @Override public void onAdClicked() {}
      @Override public void onAdClosed() {}
      @Override public void onAdFailedToLoad(AdResult result) {}
      @Override public void onAdFailedToShow(AdFailure error) {}
      @Override public void onAdImpression() {}
      @Override public void onAdShowed() {}

      @Override
      public void onAdMuteChanged(boolean shown) {
        outcome[0] = true;
        outcome[1] = shown;
      }
    });

    assertEquals(true, outcome[0]);
    assertFalse(outcome[1]);
  }
}
