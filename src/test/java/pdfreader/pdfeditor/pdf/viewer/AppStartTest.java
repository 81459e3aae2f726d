/*
 * Checks the app's start under Robolectric: the running Application is the app's own class,
 * MainActivity comes up and is not finishing, and leaving takes two back presses. Each test
 * installs storage before any activity is built.
 */
package pdfreader.pdfeditor.pdf.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import host.AppHost;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;

/**
 * The app's start: the Application from the manifest, the launcher activity (the splash) and
 * MainActivity it opens; leaving MainActivity takes a second back press.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void splashOpensMainActivity() throws Exception {
    AppHost.installStorage(null);
    assertTrue(RuntimeEnvironment.getApplication() instanceof PDFReaderApplication);
    MainActivity main = AppHost.launch(MainActivity.class, 60_000);
    assertFalse(main.isFinishing());
  }

  @Test
  public void backTwiceExits() throws Exception {
    AppHost.installStorage(null);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The first press only warns: the activity stays open and the latest toast carries the
    // press-again text, read after a short looper run lets posted work happen.
    main.onBackPressed();
    AppHost.runLooper(100);
    assertFalse(main.isFinishing());
    assertEquals(main.getString(R.string.please_press_again), ShadowToast.getTextOfLatestToast());
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }
}
