/*
 * Runs the Home jobs end to end under Robolectric over a temporary folder of small PDFs: start
 * writes the PDFs, installs them as storage, builds MainActivity and waits until the first scan
 * has filled both FileHelper.fileInfos and the Home adapter. Each test then taps views by id,
 * steps the main looper with AppHost, and reads what the activity starts from its shadow;
 * nextReader expects the reader launched for result with request code 19. The fields documents,
 * activity and home are set by start and read by the helpers, so start must run first and only
 * once per test.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draleren.light.libfilesel.bean.FileInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.flow.AppSettings;
import app.helpers.FileHelper;
import host.AppHost;
import io.paperdb.Paper;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.model.bean.FileManagerBean;
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.HomeBaseFragment;
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.HomeFragment;
import pdfreader.pdfeditor.pdf.viewer.ui.read_ui.PDFReadActivity;
import print.PdfPrintAdapter;

/**
 * The Home jobs, each from MainActivity as the app starts it over the PDFs of the MediaStore:
 * recent and favourite tabs, sorting, list/grid, refresh, search, folders, opening a PDF from every
 * place, and a file's more-options menu.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
  /**
   * Fresh per test; start creates its "pdfs" folder here, and a second start in the same test
   * would fail because that folder already exists.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * The folder installStorage returns, holding the PDFs start wrote; tests create, check and
   * compare files in it.
   */
  private File documents;
  private MainActivity activity;
  /**
   * Tab 1 of the activity's fragments, the list the first scan fills.
   */
  private HomeFragment home;

  @Test
  public void openingAFileFromHomeHandsItToTheReaderAndListsItInRecent() throws Exception {
    // Rows are in name order, so position 1 is Beta.pdf; the reader intent carries its path, page
    // -1, night mode off and no password.
    start("Alpha.pdf", 0, "Beta.pdf", 100);

    clickRow(home, 1);
    Intent reader = nextReader();
    FileInfo bean = (FileInfo) reader.getSerializableExtra("readBean");
    assertEquals(new File(documents, "Beta.pdf").getAbsolutePath(), bean.getFilePath());
    assertEquals(-1, reader.getIntExtra("currentPage", 0));
    assertFalse(reader.getBooleanExtra("nightModel", true));
    assertFalse(reader.hasExtra("password"));

    // Switching to tab 0 logs a click event under the MobclickAgent tag, whose last message is
    // checked before waiting for the Recent list to hold the opened file.
    activity.vpFile.setCurrentItem(0, false);
    List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("MobclickAgent");
    assertEquals("event main_page_click label recent", events.get(events.size() - 1).msg);
    HomeBaseFragment recent = (HomeBaseFragment) activity.fragments.get(0);
    AppHost.runUntil(() -> recent.fileAdapter.getData().size() == 1, 10000);
    AppHost.runLooper(100);
    assertTrue(AppHost.shownTexts(recent.getView()).contains("Beta.pdf"));
  }

  @Test
  public void removeFromRecentTakesTheFileOffTheRecentTab() throws Exception {
    start("Alpha.pdf", 0, "Beta.pdf", 100);
    clickRow(home, 0);
    nextReader();
    activity.vpFile.setCurrentItem(0, false);
    HomeBaseFragment recent = (HomeBaseFragment) activity.fragments.get(0);
    AppHost.runUntil(() -> recent.fileAdapter.getData().size() == 1, 10000);

    // Removing from the menu clears both the Recent adapter and the stored recent list in
    // AppSettings.
    menu(recent, 0, R.id.ll_remove_recent);

    assertTrue(recent.fileAdapter.getData().isEmpty());
    assertTrue(AppSettings.getRecentFiles().isEmpty());
  }

  @Test
  public void favouriteFromTheMenuShowsInTheFavouriteTab() throws Exception {
    start("Alpha.pdf", 0, "Beta.pdf", 100);

    // Favouriting Beta sets its collection flag, after which tab 2 lists Beta alone.
    menu(home, 1, R.id.ll_add_to_favorite);
    assertTrue(home.fileAdapter.getData().get(1).getHaveCollection());

    activity.vpFile.setCurrentItem(2, false);
    HomeBaseFragment favourite = (HomeBaseFragment) activity.fragments.get(2);
    AppHost.runUntil(() -> favourite.fileAdapter.getData().size() == 1, 10000);
    AppHost.runLooper(100);
    List<String> texts = AppHost.shownTexts(favourite.getView());
    assertTrue(texts.toString(), texts.contains("Beta.pdf"));
    assertFalse(texts.toString(), texts.contains("Alpha.pdf"));

    // A second favourite tap from the Favourite tab takes the file off again, and the toast shown
    // is not an added message.
    menu(favourite, 0, R.id.ll_add_to_favorite);
    assertTrue(favourite.fileAdapter.getData().isEmpty());
    assertFalse(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Added"));
  }

  @Test
  public void sortDialogOrdersTheHomeListBySizeBothWays() throws Exception {
    // Padding sizes B 3000, C 0, A 1000 give file sizes in the same order; the starting list is by
    // name.
    start("B.pdf", 3000, "C.pdf", 0, "A.pdf", 1000);
    assertEquals(List.of("A.pdf", "B.pdf", "C.pdf"), names(home));

    // The first size tap sorts small to large (C, A, B), the second tap reverses it (B, A, C), and
    // the name row restores A, B, C.
    sortBy(R.id.ll_sort_by_size);
    assertEquals(List.of("C.pdf", "A.pdf", "B.pdf"), names(home));
    sortBy(R.id.ll_sort_by_size);
    assertEquals(List.of("B.pdf", "A.pdf", "C.pdf"), names(home));
    sortBy(R.id.ll_sort_by_name);
    assertEquals(List.of("A.pdf", "B.pdf", "C.pdf"), names(home));
  }

  @Test
  public void showModelSwitchesBetweenListAndGrid() throws Exception {
    start("Alpha.pdf", 0);
    RecyclerView list = home.getView().findViewById(R.id.rv_file);
    assertFalse(list.getLayoutManager() instanceof GridLayoutManager);

    activity.findViewById(R.id.iv_show_model).performClick();
    AppHost.runLooper(100);
    // In grid mode each row shows its grid layout and hides the list layout.
    assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
    View row = list.findViewHolderForAdapterPosition(0).itemView;
    assertEquals(View.VISIBLE, row.findViewById(R.id.cl_grid).getVisibility());
    assertEquals(View.GONE, row.findViewById(R.id.cl_list).getVisibility());

    // A full second of looper time passes before the same button is tapped again, as sortBy waits
    // before each tap.
    AppHost.runLooper(1000);
    activity.findViewById(R.id.iv_show_model).performClick();
    AppHost.runLooper(100);
    assertTrue(list.getLayoutManager() instanceof LinearLayoutManager
        && !(list.getLayoutManager() instanceof GridLayoutManager));
  }

  @Test
  public void refreshButtonAndPullDownScanAgain() throws Exception {
    // With no pairs the list starts empty, so the refresh button is on screen; each new file can
    // only appear through a new scan.
    start();
    View refresh = home.getView().findViewById(R.id.tv_main_refresh);
    assertTrue(refresh.isShown());

    writePdf(new File(documents, "Later.pdf"), 0);
    refresh.performClick();
    AppHost.runUntil(() -> home.fileAdapter.getData().size() == 1, 10000);
    AppHost.runUntil(() -> AppHost.shownTexts(home.getView()).contains("Later.pdf"), 10000);

    writePdf(new File(documents, "Latest.pdf"), 0);
    SmartRefreshLayout pull = home.getView().findViewById(R.id.srl_file_list);
    // autoRefresh takes the pull-to-refresh path without a drag, and this second scan must bring
    // the count to 2.
    pull.autoRefresh();
    AppHost.runUntil(() -> home.fileAdapter.getData().size() == 2, 10000);
  }

  @Test
  public void searchFindsFilesByNameAndOpensAHit() throws Exception {
    start("Report.pdf", 0, "notes.pdf", 0, "Reports 2.pdf", 0);
    activity.findViewById(R.id.ll_search_file).performClick();
    Intent started = nextStarted(activity);
    assertEquals(SearchFileActivity.class.getName(), started.getComponent().getClassName());
    SearchFileActivity search = Robolectric.buildActivity(SearchFileActivity.class, started).setup().get();

    ((EditText) search.findViewById(R.id.et_input_file_name)).setText("Report");
    AppHost.runLooper(100);
    RecyclerView results = search.findViewById(R.id.rv_file_list);
    List<String> texts = AppHost.shownTexts(results);
    assertTrue(texts.toString(), texts.contains("Report.pdf") && texts.contains("Reports 2.pdf"));
    assertFalse(texts.toString(), texts.contains("notes.pdf"));

    ((EditText) search.findViewById(R.id.et_input_file_name)).setText("nothing");
    AppHost.runLooper(100);
    assertTrue(search.findViewById(R.id.ll_search_no_result).isShown());

    ((EditText) search.findViewById(R.id.et_input_file_name)).setText("notes");
    AppHost.runLooper(100);
    // With "notes" typed the only hit is at position 0, and tapping it hands notes.pdf to the
    // reader.
    results.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent reader = nextReader(search);
    assertEquals("notes.pdf", ((FileInfo) reader.getSerializableExtra("readBean")).getFileName());
  }

  @Test
  public void folderBrowserWalksIntoAFolderAndOpensItsPdf() throws Exception {
    start("Top.pdf", 0);
    File inner = new File(documents, "Inner");
    inner.mkdirs();
    writePdf(new File(inner, "Deep.pdf"), 0);

    activity.findViewById(R.id.ll_open_file).performClick();
    Intent started = nextStarted(activity);
    assertEquals(FileManagerActivity.class.getName(), started.getComponent().getClassName());
    FileManagerActivity browser = Robolectric.buildActivity(FileManagerActivity.class, started).setup().get();
    RecyclerView rows = browser.findViewById(R.id.rv_file_manager);

    openFolderRow(browser, rows, "Documents");
    openFolderRow(browser, rows, "Inner");
    List<String> crumbs = AppHost.shownTexts(browser.findViewById(R.id.ll_file_path));
    // Crumbs after walking root, Documents, Inner: three texts.
    assertEquals(3, crumbs.size());
    assertTrue(AppHost.shownTexts(rows).contains("Deep.pdf"));

    rows.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent reader = nextReader(browser);
    assertEquals(new File(inner, "Deep.pdf").getAbsolutePath(),
        ((FileInfo) reader.getSerializableExtra("readBean")).getFilePath());

    // A crumb named like an earlier one leads to its own folder.
    new File(inner, "Documents/Last").mkdirs();
    ((android.view.ViewGroup) browser.findViewById(R.id.ll_file_path)).getChildAt(1).performClick();
    openFolderRow(browser, rows, "Inner");
    openFolderRow(browser, rows, "Documents");
    openFolderRow(browser, rows, "Last");
    ((android.view.ViewGroup) browser.findViewById(R.id.ll_file_path)).getChildAt(3).performClick();
    // Crumbs were root, Documents, Inner, Documents, Last; crumb 3 is the inner Documents, so four
    // crumbs stay rather than two.
    AppHost.runLooper(500);
    assertEquals(4, AppHost.shownTexts(browser.findViewById(R.id.ll_file_path)).size());

    // The first crumb leads back to the storage root.
    ((android.view.ViewGroup) browser.findViewById(R.id.ll_file_path)).getChildAt(0).performClick();
    // The root listing is back once the Documents row reappears; the path then holds a single
    // SDCard crumb.
    AppHost.runUntil(() -> indexOf(browser, "Documents") >= 0, 10000);
    assertEquals(List.of("SDCard"), AppHost.shownTexts(browser.findViewById(R.id.ll_file_path)));
  }

  @Test
  public void devicePickerResultAndOutsideViewIntentOpenTheReader() throws Exception {
    start("Alpha.pdf", 0);
    File picked = new File(documents, "Alpha.pdf");

    activity.findViewById(R.id.ll_device_file).performClick();
    AppHost.runLooper(500);
    ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
    // A RESULT_OK carrying a file URI to Alpha.pdf makes the activity open the reader on that
    // path.
    shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
        new Intent().setData(Uri.fromFile(picked)));
    assertEquals(picked.getAbsolutePath(), ((FileInfo) nextReader().getSerializableExtra("readBean")).getFilePath());

    Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(picked), "application/pdf");
    // A second MainActivity built from an outside VIEW intent for the same file opens the reader
    // straight from its start intent.
    MainActivity outside = Robolectric.buildActivity(MainActivity.class, view).setup().get();
    Intent reader = nextReader(outside);
    assertEquals(picked.getAbsolutePath(), ((FileInfo) reader.getSerializableExtra("readBean")).getFilePath());
  }

  @Test
  public void renameFromTheMenuRenamesTheFileAndTheRow() throws Exception {
    start("Alpha.pdf", 0);

    menu(home, 0, R.id.ll_rename);
    // The rename dialog's field is prefilled with the name without .pdf; Omega becomes Omega.pdf
    // on disk and in the list.
    EditText name = home.moreOptionDialog.renameDialog.dialog.findViewById(R.id.et_new_name);
    assertEquals("Alpha", name.getText().toString());
    name.setText("Omega");
    home.moreOptionDialog.renameDialog.dialog.findViewById(R.id.tv_done).performClick();
    AppHost.runLooper(100);

    assertTrue(new File(documents, "Omega.pdf").exists());
    assertFalse(new File(documents, "Alpha.pdf").exists());
    assertTrue(AppHost.shownTexts(home.getView()).contains("Omega.pdf"));
  }

  @Test
  public void deleteFromTheMenuRemovesTheFileAfterConfirming() throws Exception {
    start("Alpha.pdf", 0, "Beta.pdf", 0);

    menu(home, 0, R.id.ll_delete);
    // Confirming runs the delete; the wait ends once the file is gone from disk, then the adapter
    // and FileHelper.fileInfos each hold only Beta.
    home.moreOptionDialog.deleteDialog.dialog.findViewById(R.id.tv_done).performClick();
    AppHost.runUntil(() -> !new File(documents, "Alpha.pdf").exists(), 10000);
    AppHost.runLooper(100);

    assertEquals(List.of("Beta.pdf"), names(home));
    assertEquals(1, FileHelper.fileInfos.size());
  }

  @Test
  public void duplicateFromTheMenuCopiesTheFileBesideIt() throws Exception {
    start("Alpha.pdf", 0, "Beta.pdf", 0);

    menu(home, 0, R.id.ll_duplicate);

    // The copy takes the name with (1) before the extension and is listed right after its source.
    assertTrue(new File(documents, "Alpha(1).pdf").exists());
    assertEquals(List.of("Alpha.pdf", "Alpha(1).pdf", "Beta.pdf"), names(home));

    // A copy made from the Recent tab is a new file, not a recent one.
    clickRow(home, 2);
    nextReader();
    activity.vpFile.setCurrentItem(0, false);
    HomeBaseFragment recent = (HomeBaseFragment) activity.fragments.get(0);
    AppHost.runUntil(() -> recent.fileAdapter.getData().size() == 1, 10000);
    // Position 2 is Beta.pdf, opened so Recent holds it; duplicating there writes Beta(1).pdf but
    // leaves Recent with Beta alone.
    menu(recent, 0, R.id.ll_duplicate);
    assertTrue(new File(documents, "Beta(1).pdf").exists());
    assertEquals(List.of("Beta.pdf"), names(recent));
  }

  @Test
  @Config(shadows = RecordingPrintManager.class)
  public void shareStartsAChooserAndPrintHandsAJobToThePrintManager() throws Exception {
    start("Alpha.pdf", 0);

    menu(home, 0, R.id.ll_share);
    Intent chooser = nextStarted(activity);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("application/pdf", send.getType());
    Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
    // The shared stream is a content URI under the app's file provider authority.
    assertEquals("pdfreader.pdfeditor.pdf.viewer.fileprovider", stream.getAuthority());

    // jobs is static and outlives a single test, so it is emptied before the print tap; the
    // adapter's static filePath then names the printed file.
    RecordingPrintManager.jobs.clear();
    menu(home, 0, R.id.ll_print);
    assertEquals(1, RecordingPrintManager.jobs.size());
    assertTrue(RecordingPrintManager.jobs.get(0) instanceof PdfPrintAdapter);
    assertEquals(new File(documents, "Alpha.pdf").getAbsolutePath(), PdfPrintAdapter.filePath);
  }

  /** Robolectric's PrintManager has no print service ("android.software.print not available"). */
  @Implements(PrintManager.class)
  public static class RecordingPrintManager {
    /**
     * Adapters handed to print, in call order, shared by every instance.
     */
    static final List<PrintDocumentAdapter> jobs = new ArrayList<>();

    @Implementation
    protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
      jobs.add(adapter);
      return null;
    }
  }

  // ---- helpers

  /** Starts MainActivity over PDFs given as (name, padding bytes) pairs and waits for its Home list. */
  private void start(Object... pdfs) throws Exception {
    // Names and padding alternate, so an odd count of arguments fails at pdfs[i + 1]; e.g.
    // ("A.pdf", 0, "B.pdf", 100) writes two files, the second 100 bytes larger.
    File dir = folder.newFolder("pdfs");
    for (int i = 0; i < pdfs.length; i += 2) {
      writePdf(new File(dir, (String) pdfs[i]), (Integer) pdfs[i + 1]);
    }
    documents = AppHost.installStorage(dir);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    home = (HomeFragment) activity.fragments.get(1);
    // With no pairs the count is 0, and the wait still needs the stored pdfBeans entry.
    int count = pdfs.length / 2;
    // The first scan has ended once it has stored its list.
    AppHost.runUntil(() -> Paper.book().contains("pdfBeans") && home.fileAdapter != null
        && FileHelper.fileInfos.size() == count && home.fileAdapter.getData().size() == count, 20000);
    AppHost.runLooper(100);
  }

  private static void clickRow(HomeBaseFragment fragment, int position) {
    RecyclerView list = fragment.getView().findViewById(R.id.rv_file);
    // The row must be laid out: findViewHolderForAdapterPosition returns null for a row not on
    // screen, and the tap then throws.
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    AppHost.runLooper(100);
  }

  /** Opens the row's more-options menu and taps one of its items. */
  private static void menu(HomeBaseFragment fragment, int position, int item) {
    RecyclerView list = fragment.getView().findViewById(R.id.rv_file);
    // Runs the looper first so the list has bound its rows, then after each tap so the dialog
    // shows and the item's action takes effect.
    AppHost.runLooper(100);
    list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_more).performClick();
    AppHost.runLooper(100);
    assertTrue(fragment.moreOptionDialog.dialog.isShowing());
    fragment.moreOptionDialog.dialog.findViewById(item).performClick();
    AppHost.runLooper(100);
  }

  private void sortBy(int row) {
    // Each call lets a second of looper time pass before the sort tap, keeping back-to-back sortBy
    // calls a second apart.
    AppHost.runLooper(1000);
    activity.findViewById(R.id.iv_sort_by).performClick();
    AppHost.runLooper(100);
    activity.sortDialog.dialog.findViewById(row).performClick();
    AppHost.runLooper(100);
  }

  /**
   * File names in adapter order, for comparing against an expected order.
   */
  private static List<String> names(HomeBaseFragment fragment) {
    List<String> names = new ArrayList<>();
    for (FileInfo info : fragment.fileAdapter.getData()) {
      names.add(info.getFileName());
    }
    return names;
  }

  private static void openFolderRow(FileManagerActivity browser, RecyclerView rows, String name) {
    // Waits for the named folder row, taps it, then waits until no folder row has that name, which
    // marks the new listing; this needs the opened folder to have no child folder of the same
    // name.
    AppHost.runUntil(() -> indexOf(browser, name) >= 0, 10000);
    AppHost.runLooper(100);
    rows.findViewHolderForAdapterPosition(indexOf(browser, name)).itemView.performClick();
    AppHost.runUntil(() -> indexOf(browser, name) < 0, 10000);
    AppHost.runLooper(100);
  }

  /**
   * Position of the first folder row named folderName, or -1; file rows of that name never match.
   */
  private static int indexOf(FileManagerActivity browser, String folderName) {
    List<FileManagerBean> beans = browser.fileAdapter.getData();
    for (int i = 0; i < beans.size(); i++) {
      if (!beans.get(i).isFile() && folderName.equals(beans.get(i).getFolderName())) {
        return i;
      }
    }
    return -1;
  }

  private Intent nextReader() {
    return nextReader(activity);
  }

  /** The reader intent the activity started for result 19 (straight, or after the ad layer). */
  private static Intent nextReader(android.app.Activity from) {
    // Waits until some activity is started for result, then takes it and requires PDFReadActivity
    // with request code 19; an earlier, unrelated start for result would fail these checks.
    AppHost.runUntil(() -> shadowOf(from).peekNextStartedActivityForResult() != null, 10000);
    ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
    assertEquals(PDFReadActivity.class.getName(), started.intent.getComponent().getClassName());
    assertEquals(19, started.requestCode);
    return started.intent;
  }

  private static Intent nextStarted(android.app.Activity from) {
    // Waits for a plain started intent and takes it off the shadow's queue, so the next call sees
    // the one after.
    AppHost.runUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 10000);
    return shadowOf(from).getNextStartedActivity();
  }

  /** A one-page PDF, made larger by {@code padding} bytes of comment. */
  private static File writePdf(File file, int padding) throws IOException {
    // ISO-8859-1 writes one byte per character, so the file grows by exactly padding bytes; e.g.
    // padding 1000 adds 1000 'x' bytes on a comment line.
    String pdf = "%PDF-1.4\n"
        + "%" + "x".repeat(padding) + "\n"
        + "1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
        + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
        + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n"
        + "trailer<</Root 1 0 R>>\n"
        + "%%EOF\n";
    Files.write(file.toPath(), pdf.getBytes(StandardCharsets.ISO_8859_1));
    return file;
  }
}
