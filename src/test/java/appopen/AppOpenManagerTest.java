/*
 * Sends MainActivity to the background and brings it back under Robolectric with empty storage,
 * then checks that the app-open ad path reports that no ad was shown, is not left showing an ad,
 * and does not finish the activity.
 */
package appopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import host.AppHost;
import pdf.security.ShowCallback;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

  @After
  public void clearCallback() {
    // The callback is held in static config that outlives a test, so it is cleared after each
    // test.
    AppOpenManager.getAdConfig().showCallback = null;
  }

  @Test
  public void returningToTheAppTriesTheAppOpenAdAndGoesOnWithoutOne() throws Exception {
    AppHost.installStorage(null);
    // Slot 0 records that the callback ran. Slot 1 starts true, so the test passes only if the
    // callback reports false.
    boolean[] outcome = {false, true};
    AppOpenManager.getAdConfig().showCallback = new ShowCallback(12) {
      @Override
      public void onAdMuteChanged(boolean shown) {
        outcome[0] = true;
        outcome[1] = shown;
      }
    };
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    // Stop, then restart, is the return to the app; each step is followed by 300 ms of the main
    // looper's clock so delayed work gets to run.
    controller.pause().stop();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    controller.restart().start().resume();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

    assertEquals(true, outcome[0]);
    assertFalse(outcome[1]);
    assertFalse(AppOpenManager.INSTANCE.isShowingAd);
    assertFalse(controller.get().isFinishing());
  }
}
