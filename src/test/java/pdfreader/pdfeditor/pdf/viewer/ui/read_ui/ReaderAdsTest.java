/*
 * Checks that tapping back in PDFReadActivity, more than 30 seconds after it opened, still
 * finishes the reader with result code 4101. openReader writes a blank one-page PDF into a
 * temporary folder and installs that folder as storage. It waits until the Home list holds the
 * single file, invokes that row's click listener, and builds the reader from the intent
 * MainActivity started. The test then moves startTime back instead of waiting, taps back and runs
 * the looper.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;


import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.HomeFragment;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;

/**
 * The reader's exit interstitial "Inter_Reader_30SBack" for an unpaid user, with ad SDKs that load
 * nothing: leaving after 30 s still closes the reader with its result.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderAdsTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void backAfterThirtySecondsTriesTheExitInterstitialAndStillCloses() throws Exception {
    PDFReadActivity reader = openReader();
    // Moving startTime 31000 ms into the past puts the open time beyond the 30 s mark with no real
    // wait.
    reader.startTime -= 31_000L;

    reader.findViewById(R.id.iv_back).performClick();
    AppHost.runLooper(100);

    assertTrue(reader.isFinishing());
    assertEquals(4101, shadowOf(reader).getResultCode());
  }

  /** Starts the Home list with one PDF on the device and taps it, as a user opens a file. */
  private PDFReadActivity openReader() throws Exception {
    File pdfs = folder.newFolder("pdfs");
    writePdf(new File(pdfs, "Letter.pdf"));
    AppHost.installStorage(pdfs);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    HomeFragment home = (HomeFragment) main.fragments.get(1);
    AppHost.runUntil(() -> home.fileAdapter != null && home.fileAdapter.getData().size() == 1, 20000);
    // Calls the adapter's item listener directly for position 0, the only row, passing a new bare
    // View as the clicked view.
    home.fileAdapter.getOnItemClickListener().onItemClick(home.fileAdapter, new View(main), 0);
    AppHost.runLooper(200);
    Intent intent = shadowOf(main).getNextStartedActivity();
    // Building the reader from MainActivity's started intent gives it the same extras a real
    // launch would carry.
    PDFReadActivity reader = Robolectric.buildActivity(PDFReadActivity.class, intent).setup().get();
    AppHost.runLooper(500);
    return reader;
  }

  /** A one-page PDF. */
  private static void writePdf(File file) throws IOException {
    // There is no content stream; a blank 612 by 792 point page is enough to open the reader.
    String pdf = "%PDF-1.4\n"
        + "1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
        + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
        + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]>>endobj\n"
        + "trailer<</Root 1 0 R>>\n"
        + "%%EOF\n";
    Files.write(file.toPath(), pdf.getBytes(StandardCharsets.ISO_8859_1));
  }
}
