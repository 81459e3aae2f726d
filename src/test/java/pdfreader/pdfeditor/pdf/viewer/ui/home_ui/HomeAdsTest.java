package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import ads.AdHelper;
import host.AppHost;
import pdfreader.pdfeditor.pdf.viewer.R;

/**
 * Home's ad line on the device-file button: an unpaid user's odd taps go through the
 * "Inter_DeviceFile" interstitial, which loads nothing here, and the system file picker still opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAdsTest {

  @Test
  public void deviceFileOpensThePickerAfterTheInterstitialThatDoesNotLoad() throws Exception {
    AppHost.installStorage(null);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    AppHost.runLooper(100);

    main.findViewById(R.id.ll_device_file).performClick();
    AppHost.runLooper(100);

    assertEquals(1, AdHelper.clickCount);
    ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
    assertEquals("application/pdf", picker.intent.getType());
    assertEquals(1, picker.requestCode);
  }
}
