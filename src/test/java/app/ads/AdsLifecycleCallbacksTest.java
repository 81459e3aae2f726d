package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import base.AdTestApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = AdTestApp.class)
public class AdsLifecycleCallbacksTest {

  /** A splash screen that counts how often the ad layer lets it go on. */
  public static class Splash extends Activity implements SplashView {
    public int started;

    @Override
    public void startLoading() {
      started++;
    }
  }

  @Test
  public void theSplashGoesOnOnceConsentAndAdStartUpAreSettled() {
    Splash splash = Robolectric.buildActivity(Splash.class).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    splash.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, splash.started);
  }
}
