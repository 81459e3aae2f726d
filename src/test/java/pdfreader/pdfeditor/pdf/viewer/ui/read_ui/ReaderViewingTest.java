/*
 * Tests of the reader run under Robolectric. Each test writes PDFs with PDFBox into a temporary
 * folder and installs that folder as storage through AppHost. It then starts MainActivity, waits
 * until FileHelper lists the file and opens it. PDFReadActivity is built from the Intent that
 * opening started. Actions go through clicks, swipes, taps and dialog fields, and the main looper
 * runs after each one so posted work lands before the checks on page index, bar visibility,
 * dialogs, saved settings and started Intents. Both activity controllers stay in fields so
 * closeScreens can tear the screens down after every test.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.read_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.MuPDFView;
import com.artifex.mupdflib.SearchTaskResult;

import com.draleren.light.libfilesel.bean.FileInfo;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import app.flow.AppSettings;
import app.helpers.FileHelper;
import host.AppHost;
import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.TurnToPageDialog;
import pdfreader.pdfeditor.pdf.viewer.weidget.view.HorizontalSideBarView;
import print.PdfPrintAdapter;
import print.PrintJobService;
import pdfreader.pdfeditor.pdf.viewer.ui.base.BasePreReadActivity;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;

/**
 * The reader's viewing jobs, each from a PDF on external storage that the Home list hands to
 * PDFReadActivity through BasePreReadActivity.openFile.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderViewingTest {
  /**
   * Each test gets a fresh directory. Each test calls newFolder("pdfs") exactly once, because a
   * second call with the same name throws.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  /**
   * Set by openFromHome and read by closeScreens; reader is the field of the same name that the
   * tests shadow with a local of the opened activity.
   */
  private ActivityController<MainActivity> main;
  private ActivityController<PDFReadActivity> reader;

  @Test
  public void encryptedPdfAsksForItsPasswordUntilTheRightOneIsGiven() throws Exception {
    File pdfs = folder.newFolder("pdfs");
    File locked = writePdf(new File(pdfs, "Locked.pdf"), 3);
    try (PDDocument doc = PDDocument.load(locked)) {
      // The document is encrypted on save. The user password here is the one typed later; the
      // owner password is never typed.
      doc.protect(new StandardProtectionPolicy("owner", "secret", new AccessPermission()));
      doc.save(locked);
    }
    PDFReadActivity reader = openFromHome(pdfs, "Locked.pdf");

    // Until a password is accepted, no adapter is set, so no page is laid out.
    assertTrue(reader.passwordDialog.dialog.isShowing());
    assertNull(reader.mDocView.getAdapter());
    EditText input = reader.passwordDialog.dialog.findViewById(R.id.et_password);
    input.setText("wrong");
    click(reader.passwordDialog.dialog.findViewById(R.id.tv_done));
    // After a wrong password the dialog stays up and the view still has no adapter.
    AppHost.runLooper(500);
    assertTrue(reader.passwordDialog.dialog.isShowing());
    assertNull(reader.mDocView.getAdapter());

    input.setText("secret");
    click(reader.passwordDialog.dialog.findViewById(R.id.tv_done));
    // This run is longer because the accepted password opens the document and lays out its pages.
    AppHost.runLooper(1000);
    assertFalse(reader.passwordDialog.dialog.isShowing());
    assertEquals(3, reader.mDocView.getAdapter().getCount());
    // The accepted password is kept on the FileInfo that the Home list passed in.
    assertEquals("secret", reader.fileInfo.getPassword());
    MuPDFView page = (MuPDFView) reader.mDocView.getDisplayedView();
    Bitmap drawn = drawn(page);
    int[] pixels = new int[drawn.getWidth() * drawn.getHeight()];
    drawn.getPixels(pixels, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
    // The text is black on a white page. One pixel with a red channel below 128 shows that the
    // decrypted page was rendered; an all-white bitmap would fail.
    assertTrue("the page's text is drawn", Arrays.stream(pixels).anyMatch(p -> Color.red(p) < 128));
  }

  @Test
  public void pagesTurnBySwipeAndSidebarAndTapsToggleTheBars() throws Exception {
    PDFReadActivity reader = openFromHome(threePages(), "Three.pdf");
    assertEquals(3, reader.mDocView.getAdapter().getCount());
    // false goes with the vertical sidebar; after the ll_slide toggle it reads true and the
    // horizontal bar shows instead.
    assertFalse(reader.mDocView.getScrollingDirection());

    // A fling upward (dy -1) moves to the next page: index 1, which the sidebar shows as 1-based
    // page 2.
    swipe(reader.mDocView, 0, -1);
    assertEquals(1, reader.mDocView.getDisplayedViewIndex());
    assertEquals(2, reader.svVertical.currentPage);
    assertEquals(View.VISIBLE, reader.svVertical.getVisibility());

    // The sidebar listener takes a 1-based page, so 3 turns the view to index 2.
    reader.svVertical.pageListener.onPageChanged(3);
    assertEquals(2, reader.mDocView.getDisplayedViewIndex());

    // tap waits out the double-tap time, so each call counts as one single tap: the first hides
    // rlSetting and the second shows it again.
    tap(reader.mDocView);
    assertEquals(View.GONE, reader.rlSetting.getVisibility());
    tap(reader.mDocView);
    assertEquals(View.VISIBLE, reader.rlSetting.getVisibility());

    click(reader.ivMore);
    click(reader.moreOptionDialog.dialog.findViewById(R.id.ll_slide));
    assertTrue(reader.mDocView.getScrollingDirection());
    assertEquals(View.GONE, reader.svVertical.getVisibility());
    // With horizontal paging, a drag to the right goes back one page, from index 2 to index 1.
    swipe(reader.mDocView, 1, 0);
    assertEquals(1, reader.mDocView.getDisplayedViewIndex());
    assertEquals(View.VISIBLE, reader.svHorizontal.getVisibility());
    assertEquals(2, reader.svHorizontal.currentPage);

    // A straight drag of the bar's thumb to its right end turns to the last page.
    HorizontalSideBarView bar = reader.svHorizontal;
    // The bar is drawn once into a bitmap of its own size before thumbBounds is read for the touch
    // points.
    bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
    float y = bar.thumbBounds.centerY();
    long t = SystemClock.uptimeMillis();
    // Down at the thumb's centre, move to the last pixel column, up there, 20 ms apart, all at the
    // thumb's height.
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.thumbBounds.centerX(), y, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, bar.getWidth() - 1f, y, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, bar.getWidth() - 1f, y, 0));
    AppHost.runLooper(100);
    assertEquals(2, reader.mDocView.getDisplayedViewIndex());
  }

  @Test
  public void turnToPageDialogShowsTheTypedPage() throws Exception {
    PDFReadActivity reader = openFromHome(threePages(), "Three.pdf");
    click(reader.ivMore);
    click(reader.moreOptionDialog.dialog.findViewById(R.id.ll_turn_to_page));
    TurnToPageDialog dialog = reader.moreOptionDialog.turnToPageDialog;
    assertTrue(dialog.dialog.isShowing());
    ((EditText) dialog.dialog.findViewById(R.id.et_page_number)).setText("3");
    click(dialog.dialog.findViewById(R.id.iv_go_to_page));
    AppHost.runLooper(500);
    assertEquals(2, reader.mDocView.getDisplayedViewIndex());
    assertEquals(3, reader.svVertical.currentPage);

    // A click on the vertical sidebar opens the reader's own TurnToPageDialog, not the one held by
    // moreOptionDialog.
    click(reader.svVertical);
    assertTrue(reader.turnToPageDialog.dialog.isShowing());
    ((EditText) reader.turnToPageDialog.dialog.findViewById(R.id.et_page_number)).setText("1");
    click(reader.turnToPageDialog.dialog.findViewById(R.id.iv_go_to_page));
    assertEquals(0, reader.mDocView.getDisplayedViewIndex());

    // A number past int's range goes to the last page.
    click(reader.svVertical);
    ((EditText) reader.turnToPageDialog.dialog.findViewById(R.id.et_page_number)).setText("99999999999");
    click(reader.turnToPageDialog.dialog.findViewById(R.id.iv_go_to_page));
    assertEquals(2, reader.mDocView.getDisplayedViewIndex());
  }

  @Test
  public void searchShowsEachHitInTurn() throws Exception {
    PDFReadActivity reader = openFromHome(threePages(), "Three.pdf");
    click(reader.ivSearch);
    assertEquals(View.VISIBLE, reader.llSearch.getVisibility());
    reader.etSearchInput.setText("needle");
    click(reader.ivStartSearch);
    // The search finishes off the click path, so runUntil polls up to 20000 ms for the forward
    // arrow. Hits fall on two pages, index 1 and index 2, and the first hit on index 1 is shown.
    AppHost.runUntil(() -> reader.ivSearchForward.getVisibility() == View.VISIBLE, 20000);
    assertEquals(2, SearchTaskResult.getAll().size());
    assertEquals(1, reader.mDocView.getDisplayedViewIndex());

    // Forward steps through the hits on index 2: hit 0, then hit 1, the two needles of page 3.
    click(reader.ivSearchForward);
    assertEquals(2, reader.mDocView.getDisplayedViewIndex());
    assertEquals(0, reader.searchHitIndex);
    click(reader.ivSearchForward);
    assertEquals(2, reader.mDocView.getDisplayedViewIndex());
    assertEquals(1, reader.searchHitIndex);
    // Past the last hit on index 2, forward wraps to the hit on index 1.
    click(reader.ivSearchForward);
    assertEquals(1, reader.mDocView.getDisplayedViewIndex());
    // Backward from index 1 wraps to the last hit, hit 1 on index 2.
    click(reader.ivSearchBackward);
    assertEquals(2, reader.mDocView.getDisplayedViewIndex());
    assertEquals(1, reader.searchHitIndex);
  }

  @Test
  public void nightModeDrawsThePageInverted() throws Exception {
    PDFReadActivity reader = openFromHome(threePages(), "Three.pdf");
    MuPDFView page = (MuPDFView) reader.mDocView.getDisplayedView();
    // Pixel (1,1) is page background, well away from the text at offset (40, 350).
    assertEquals(Color.WHITE, corner(page));

    // The flag is static on PDFReaderApplication. The same page view redraws inverted, and a
    // second click restores white.
    click(reader.ivNightModel);
    assertTrue(PDFReaderApplication.nightMode);
    assertEquals(Color.BLACK, corner(page));
    click(reader.ivNightModel);
    assertEquals(Color.WHITE, corner(page));
  }

  @Test
  public void contentsEntryTurnsToItsPage() throws Exception {
    PDFReadActivity reader = openFromHome(threePages(), "Three.pdf");
    click(reader.ivMore);
    // The contents list has one row per outline item that writePdf adds. Row 2, "Chapter 3",
    // points at index 2, and clicking it also takes the list out of the view tree.
    click(reader.moreOptionDialog.dialog.findViewById(R.id.ll_content));
    AppHost.runLooper(500);
    RecyclerView list = reader.findViewById(R.id.rv_content);
    assertNotNull(list);
    assertEquals(3, list.getAdapter().getItemCount());
    View chapter3 = list.findViewHolderForAdapterPosition(2).itemView;
    assertTrue(AppHost.shownTexts(chapter3).contains("Chapter 3"));
    click(chapter3);
    AppHost.runLooper(500);
    assertEquals(2, reader.mDocView.getDisplayedViewIndex());
    assertNull(reader.findViewById(R.id.rv_content));
  }

  @Test
  public void bookmarksAreAddedListedJumpedToAndRemoved() throws Exception {
    PDFReadActivity reader = openFromHome(threePages(), "Three.pdf");
    // The listener is 1-based, so 2 shows index 1, and the bookmark is stored for that page under
    // the file's id in AppSettings.
    reader.svVertical.pageListener.onPageChanged(2);
    click(reader.ivMore);
    click(reader.moreOptionDialog.dialog.findViewById(R.id.ll_add_bookmark));
    assertEquals(1, AppSettings.getBookmarks().get(reader.fileInfo.getFileId()).size());
    assertEquals(View.VISIBLE, reader.ivBookmark.getVisibility());

    // ivBookmark shows only while the displayed page has a bookmark, so moving to page 1 hides it.
    reader.svVertical.pageListener.onPageChanged(1);
    assertEquals(View.GONE, reader.ivBookmark.getVisibility());
    click(reader.ivMore);
    click(reader.moreOptionDialog.dialog.findViewById(R.id.ll_all_bookmark));
    AppHost.runLooper(500);
    RecyclerView list = reader.findViewById(R.id.rv_bookmark);
    assertEquals(1, list.getAdapter().getItemCount());
    click(list.findViewHolderForAdapterPosition(0).itemView);
    AppHost.runLooper(500);
    assertEquals(1, reader.mDocView.getDisplayedViewIndex());
    assertNull(reader.findViewById(R.id.rv_bookmark));

    click(reader.ivMore);
    // ll_add_bookmark on a page that already has a bookmark removes it, so the same item toggles.
    click(reader.moreOptionDialog.dialog.findViewById(R.id.ll_add_bookmark));
    assertTrue(AppSettings.getBookmarks().get(reader.fileInfo.getFileId()).isEmpty());
    assertEquals(View.GONE, reader.ivBookmark.getVisibility());
  }

  @Test
  public void printHandsTheFileToThePrintAdapter() throws Exception {
    PDFReadActivity reader = openFromHome(threePages(), "Three.pdf");
    click(reader.ivMore);
    click(reader.moreOptionDialog.dialog.findViewById(R.id.ll_print));
    // Printing starts PrintJobService and leaves the PDF's path in the static
    // PdfPrintAdapter.filePath.
    Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals(PrintJobService.class.getName(), service.getComponent().getClassName());
    assertEquals(reader.fileInfo.getFilePath(), PdfPrintAdapter.filePath);
  }

  @Test
  public void shareSendsThePdf() throws Exception {
    PDFReadActivity reader = openFromHome(threePages(), "Three.pdf");
    click(reader.ivShare);
    // Sharing starts a chooser that wraps ACTION_SEND. Its stream Uri comes from the app's
    // FileProvider authority, ends in the file name and carries a read grant.
    Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("application/pdf", send.getType());
    Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("pdfreader.pdfeditor.pdf.viewer.fileprovider", uri.getAuthority());
    assertEquals("Three.pdf", uri.getLastPathSegment());
    assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
  }

  /** A folder with a three-page PDF, "Three.pdf". */
  private File threePages() throws IOException {
    File pdfs = folder.newFolder("pdfs");
    writePdf(new File(pdfs, "Three.pdf"), 3);
    return pdfs;
  }

  /** The colour of the top-left pixel of the page as the page view draws it. */
  private static int corner(MuPDFView page) {
    // Point (1,1) stays inside the page's blank margin at any sensible scale.
    return drawn(page).getPixel(1, 1);
  }

  /** The page view drawn into a bitmap of its size. */
  private static Bitmap drawn(MuPDFView page) {
    // The page view must already be laid out, because Bitmap.createBitmap throws on a width or
    // height of zero.
    Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
    page.draw(new Canvas(bitmap));
    return bitmap;
  }

  /** A fling across {@code view} in direction (dx, dy): -1 up/left, 1 down/right. */
  private static void swipe(View view, int dx, int dy) {
    // Worked example: a 1080×1920 view with dx 0 and dy -1 starts at (540, 960) and ends at (540,
    // 320). Four MOVE steps of -160 px go 10 ms apart, and UP comes at 50 ms.
    float cx = view.getWidth() / 2f;
    float cy = view.getHeight() / 2f;
    float ex = cx + dx * view.getWidth() / 3f;
    float ey = cy + dy * view.getHeight() / 3f;
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0));
    for (int i = 1; i <= 4; i++) {
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
          cx + (ex - cx) * i / 4, cy + (ey - cy) * i / 4, 0));
    }
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, ex, ey, 0));
    // The looper runs so the fling and any page change settle before the caller checks.
    AppHost.runLooper(100);
  }

  /** A click, then the main looper runs (ButterKnife's click debouncer re-arms there). */
  private static void click(View view) {
    // performClick returns true only when a click listener is set, so a view with no handler fails
    // here.
    assertTrue(view.performClick());
    AppHost.runLooper(100);
  }

  /** A single tap in the middle of {@code view}, confirmed once the double-tap time is over. */
  private static void tap(View view) {
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
    // 500 ms is past the platform's default double-tap timeout of 300 ms.
    AppHost.runLooper(500);
  }

  /** Starts the app on the PDFs of {@code pdfs}, opens {@code name} from the Home list's files. */
  private PDFReadActivity openFromHome(File pdfs, String name) throws Exception {
    // Storage is installed before MainActivity is built, so its scan sees the files.
    AppHost.installStorage(pdfs);
    main = Robolectric.buildActivity(MainActivity.class).setup();
    // FileHelper.fileInfos fills after setup, so find is polled for up to 20000 ms.
    AppHost.runUntil(() -> find(name) != null, 20000);
    main.get().openFile(find(name), BasePreReadActivity.FROM_SOURCE.SOURCE_DEFAULT);
    AppHost.runLooper(200);
    // The Intent is taken from the shadow application, so PDFReadActivity is built with the extras
    // openFile put on it.
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull(intent);
    assertEquals(PDFReadActivity.class.getName(), intent.getComponent().getClassName());
    reader = Robolectric.buildActivity(PDFReadActivity.class, intent).setup();
    AppHost.runLooper(500);
    return reader.get();
  }

  @After
  public void closeScreens() {
    // The reader is torn down before Home, and the null checks cover a test that failed before
    // opening a screen.
    if (reader != null) {
      reader.pause().stop().destroy();
    }
    if (main != null) {
      main.pause().stop().destroy();
    }
  }

  private static FileInfo find(String name) {
    for (FileInfo info : FileHelper.fileInfos) {
      // Matching "/" plus the name keeps "Three.pdf" from matching a longer name such as
      // "XThree.pdf". The first match wins, and null means the file is not listed yet.
      if (info.getFilePath().endsWith("/" + name)) {
        return info;
      }
    }
    return null;
  }

  /** A PDF whose page n (1-based) reads "Page n" and, on pages 2 and 3, "needle". */
  private static File writePdf(File file, int pages) throws IOException {
    try (PDDocument doc = new PDDocument()) {
      for (int n = 1; n <= pages; n++) {
        // Pages are 300×400 points. PDF origin is bottom-left, so text at y 350 sits near the top.
        PDPage page = new PDPage(new PDRectangle(300, 400));
        doc.addPage(page);
        try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
          text.beginText();
          text.setFont(PDType1Font.HELVETICA, 14);
          text.newLineAtOffset(40, 350);
          // Page 1 reads "Page 1", page 2 reads "Page 2 needle" and page 3 reads "Page 3 needle
          // and needle". That puts one hit on page 2 and two on page 3.
          text.showText("Page " + n + (n >= 2 ? " needle" : "") + (n == 3 ? " and needle" : ""));
          text.endText();
        }
      }
      // One outline entry per page, "Chapter n", with its destination on page index n - 1.
      PDDocumentOutline outline = new PDDocumentOutline();
      for (int n = 1; n <= pages; n++) {
        PDOutlineItem item = new PDOutlineItem();
        item.setTitle("Chapter " + n);
        item.setDestination(doc.getPage(n - 1));
        outline.addLast(item);
      }
      doc.getDocumentCatalog().setDocumentOutline(outline);
      doc.save(file);
    }
    return file;
  }
}
