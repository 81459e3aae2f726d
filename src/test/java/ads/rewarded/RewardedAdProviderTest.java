package ads.rewarded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import base.AdTestApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdTestApp.class)
public class RewardedAdProviderTest {

  @Test
  public void aRewardedRequestWithNoAdEndsWithoutReward() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    RewardedAdProvider provider = RewardedAdProvider.INSTANCE;
    PendingLoad config = (PendingLoad) provider.getSettings();
    boolean[] outcome = {false, true, false};
    RewardShowParams params = new RewardShowParams();
    params.requestState = config.adKey;
    params.placement = "Reward_Finish";

    assertFalse(provider.isReady(config.adKey));
    provider.prepareAndShow(activity, params, new RewardedAdCallback() {
      @Override
      public void onAdMuteChanged(boolean shown) {
        outcome[0] = true;
        outcome[1] = shown;
      }

      @Override
      public void onReward(RewardItem item) {
        outcome[2] = true;
      }
    });

    assertEquals(true, outcome[0]);
    assertFalse(outcome[1]);
    assertFalse(outcome[2]);
  }
}
