package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import base.AdTestApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdTestApp.class)
public class AdHelperTest {

  @Test
  public void startActivityWithAdStartsTheTargetWhenNoAdLoads() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new Intent(activity, Activity.class);

    AdHelper.startActivityWithAd(activity, intent);

    assertEquals(intent.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
  }

  @Test
  public void showInterstitialStartsTheReaderForResultWhenNoAdLoads() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new Intent(activity, Activity.class);

    AdHelper.showInterstitial(activity, "Inter_Open1PDF", intent);

    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(intent.getComponent(), started.intent.getComponent());
    assertEquals(19, started.requestCode);
  }
}
