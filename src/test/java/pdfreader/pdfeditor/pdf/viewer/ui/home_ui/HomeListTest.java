/*
 * Checks under Robolectric that the Home list shows the PDFs in a storage folder and leaves other
 * files out. The test writes two one-page PDFs, each filled with its own colour, and a text file.
 * It passes the folder to AppHost.installStorage, starts MainActivity and takes the fragment at
 * index 1 as the HomeFragment. Once the adapter holds two rows, it checks FileHelper's and
 * AppSettings' lists, the names and formatted sizes on screen, and each row's thumbnail colour
 * through shows. Native graphics mode lets the bitmaps carry real pixels for that colour check.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.flow.AppSettings;
import app.helpers.FileHelper;
import host.AppHost;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.HomeFragment;

/**
 * The Home tab lists the PDFs the device's MediaStore holds: MainActivity's first load scans them
 * (FileHelper.scanFiles, libfilesel, PdfScanTask) and HomeFragment's list shows name, size and
 * the first page as thumbnail (in the start command's native graphics).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
  /**
   * The rule gives each test a fresh folder and deletes it afterwards, so files never carry over
   * between runs.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void homeTabListsThePdfsOfTheMediaStore() throws Exception {
    File pdfs = folder.newFolder("pdfs");
    File report = writePdf(new File(pdfs, "Report.pdf"), "0 1 0");
    File notes = writePdf(new File(pdfs, "notes.pdf"), "0 0 1");
    // A non-PDF in the same folder, so the later counts of exactly two show it is skipped.
    Files.write(new File(pdfs, "readme.txt").toPath(), "not a pdf".getBytes(StandardCharsets.UTF_8));
    AppHost.installStorage(pdfs);

    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    HomeFragment home = (HomeFragment) activity.fragments.get(1);
    // The null check comes first, so the size is read only after fileAdapter has been assigned.
    AppHost.runUntil(() -> home.fileAdapter != null && home.fileAdapter.getData().size() == 2, 20000);
    AppHost.runLooper(100);

    assertEquals(2, FileHelper.fileInfos.size());
    assertEquals(2, AppSettings.getSavedFileInfos().size());
    List<String> texts = AppHost.shownTexts(home.getView());
    assertTrue(texts.toString(), texts.contains("Report.pdf"));
    assertTrue(texts.toString(), texts.contains("notes.pdf"));
    // Sizes go through the app's own formatter, so the test does not depend on how many bytes the
    // hand-built PDFs take.
    assertTrue(texts.toString(), texts.contains(AppSettings.formatFileSize(report.length())));
    assertTrue(texts.toString(), texts.contains(AppSettings.formatFileSize(notes.length())));
    for (int i = 0; i < 2; i++) {
      ImageView image = (ImageView) home.fileAdapter.getViewByPosition(i, R.id.iv_file_image);
      // Row order is not assumed: the expected colour comes from the row's file name. Report.pdf
      // was written as 0 1 0 (green) and notes.pdf as 0 0 1 (blue).
      int page = home.fileAdapter.getData().get(i).getFileName().equals("Report.pdf") ? Color.GREEN : Color.BLUE;
      AppHost.runUntil(() -> shows(image, page), 10000);
    }
  }

  /** Whether the image shows a bitmap whose centre has the colour. */
  private static boolean shows(ImageView image, int colour) {
    // Returns false when there is no bitmap yet (null or another drawable type), so runUntil keeps
    // polling.
    if (!(image.getDrawable() instanceof BitmapDrawable)) {
      return false;
    }
    Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
    int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    // The summed per-channel distance must stay below 80. For example, a pixel (10, 240, 5)
    // against pure green (0, 255, 0) gives 10 + 15 + 5 = 30, which matches.
    return Math.abs(Color.red(pixel) - Color.red(colour)) + Math.abs(Color.green(pixel) - Color.green(colour))
        + Math.abs(Color.blue(pixel) - Color.blue(colour)) < 80;
  }

  /** A one-page PDF filled with one colour ("r g b"). */
  private static File writePdf(File file, String rgb) throws IOException {
    // PDF operators: rg sets the RGB fill colour, re adds a 200 by 200 rectangle at (0, 0), and f
    // fills it, covering the whole MediaBox.
    String content = rgb + " rg 0 0 200 200 re f";
    String pdf = "%PDF-1.4\n"
        + "1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
        + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
        + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]/Contents 4 0 R>>endobj\n"
        + "4 0 obj<</Length " + content.length() + ">>stream\n" + content + "\nendstream endobj\n"
        + "trailer<</Root 1 0 R>>\n"
        + "%%EOF\n";
    // ISO-8859-1 writes one byte per char, so the Length taken from content.length() equals the
    // stream's byte count.
    Files.write(file.toPath(), pdf.getBytes(StandardCharsets.ISO_8859_1));
    return file;
  }
}
