/*
 * Drives MainActivity's side jobs under Robolectric and checks what each one starts: the all-files
 * access prompt and the rescan after the grant, the drawer's feedback, policy, share and partner
 * links, and the rating dialog the folder screen shows. Every test first installs a storage
 * holding the two one-page PDFs from pdfFolder, then builds the activity with start. Taps go
 * through click, which runs posted main-looper work before and after each tap, and started intents
 * are read back from the activity's shadow.
 */
package pdfreader.pdfeditor.pdf.viewer.ui.home_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.paperdb.Paper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.opensource.svgaplayer.SVGAImageView;

import host.AppHost;
import host.MediaStoreProvider;
import pdfreader.pdfeditor.pdf.viewer.R;
import pdfreader.pdfeditor.pdf.viewer.ui.fragment.HomeFragment;
import pdfreader.pdfeditor.pdf.viewer.weidget.dialog.LoadingDialog;
import policy.PolicyContext;

/**
 * The home screen's side jobs: the storage permission prompt, the drawer's links, and the rating
 * dialog the folder screen asks on its first open.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest {
  /**
   * Fresh per test; pdfFolder creates its one "pdfs" folder inside it, so pdfFolder can run only
   * once per test.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void withoutStorageAccessTheHomeAsksAndTheGrantListsTheFiles() throws Exception {
    File documents = AppHost.installStorage(pdfFolder());
    Application app = RuntimeEnvironment.getApplication();
    // Both the permission and the app-op for all-files access are denied, so the home list shows
    // the "Allow" prompt instead of files.
    shadowOf(app).denyPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    setAllFilesAccess(AppOpsManager.MODE_ERRORED);
    // The device's settings app, which takes the all-files access request.
    ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.AllFilesAccess");
    // Registers a settings activity that resolves the all-files access intent with a package URI,
    // so the app finds a target for its request.
    IntentFilter filter = new IntentFilter(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataScheme("package");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);

    MainActivity activity = start();
    HomeFragment home = (HomeFragment) activity.fragments.get(1);
    AppHost.runLooper(500);
    assertTrue(AppHost.shownTexts(home.getView()).contains("Allow"));
    // A PDF that only the scan after the grant can list.
    Files.copy(new File(documents, "Report.pdf").toPath(), new File(documents, "Later.pdf").toPath());

    // Allow opens a prompt dialog; its go button starts the settings request, read back with the
    // request code and action the activity used.
    click(home.getView().findViewById(R.id.tv_allow_permission));
    Dialog prompt = ShadowDialog.getLatestDialog();
    assertTrue(prompt.isShowing());
    click(prompt.findViewById(R.id.tv_permission_setting_go));
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(1025, request.requestCode);
    assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.getAction());

    // The rescan the grant starts ends only after the loading animation's pass.
    CountDownLatch passEnded = new CountDownLatch(1);
    // Replaces the media provider with one whose query blocks until passEnded is counted down,
    // holding the rescan open so the loading dialog can be seen still up after one animation pass.
    ShadowContentResolver.registerProviderInternal("media", new MediaStoreProvider(documents.getParentFile()) {
      @Override
      public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        try {
          passEnded.await(20, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
        return super.query(uri, projection, selection, args, order);
      }
    });
    // The app-op is switched to allowed before the result is delivered, so the access check made
    // on the returned result finds the grant.
    setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
    LoadingDialog loading = home.loadingDialog;
    // Runs the looper one animation pass plus 100; the blocked query keeps the dialog showing past
    // that point.
    AppHost.runLooper(SVGAImageView.PASS_MS + 100);
    assertTrue(loading.dialog.isShowing());
    passEnded.countDown();
    // The scan's end closes the box by itself, with the list filled.
    AppHost.runUntil(() -> !loading.dialog.isShowing(), 20000);
    // Later.pdf was copied in only after the first scan, so its row proves the list came from the
    // new scan; the Allow prompt is gone with it.
    AppHost.runUntil(() -> AppHost.shownTexts(home.getView()).contains("Later.pdf"), 20000);
    assertFalse(AppHost.shownTexts(home.getView()).contains("Allow"));
  }

  @Test
  public void theMenuOpensTheDrawerAndFeedbackWritesAMail() throws Exception {
    AppHost.installStorage(pdfFolder());
    MainActivity activity = start();

    DrawerLayout drawer = activity.findViewById(R.id.dl_main_drawer);
    click(activity.findViewById(R.id.iv_menu));
    // The drawer slides in on the frames a screen would draw.
    for (int frame = 0; frame < 50 && !drawer.isDrawerOpen(GravityCompat.START); frame++) {
      AppHost.runLooper(20);
      // computeScroll advances the drawer's slide on each 20-step of looper time; the loop stops
      // at the first open check or after 50 steps.
      drawer.computeScroll();
    }
    assertTrue(drawer.isDrawerOpen(GravityCompat.START));

    click(activity.findViewById(R.id.ll_feedback));
    // The feedback row starts a mailto SENDTO intent whose subject embeds the installed
    // versionName, matched character for character including the double space.
    Intent mail = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto", mail.getData().getScheme());
    String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
    assertEquals("Feedback for PDF  Reader, app ver is" + version + " :", mail.getStringExtra(Intent.EXTRA_SUBJECT));
  }

  @Test
  public void thePolicyShowsInADialogThatCloses() throws Exception {
    AppHost.installStorage(pdfFolder());
    MainActivity activity = start();

    click(activity.findViewById(R.id.ll_policy));
    MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // find walks the dialog's view tree for the PolicyContext, whose shadow reports the asset page
    // it loaded; the asset itself is read to check it carries the heading and the app name.
    PolicyContext page = (PolicyContext) find(dialog.getWindow().getDecorView(), PolicyContext.class);
    assertEquals("file:///android_asset/policy.html", shadowOf(page).getLastLoadedUrl());
    String html = new String(activity.getAssets().open("policy.html").readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(html.contains("<h1>Privacy Policy</h1>") && html.contains(activity.getString(R.string.app_name)));
    click(dialog.getActionButton(DialogAction.POSITIVE));
    assertFalse(dialog.isShowing());
  }

  @Test
  public void shareAppOffersTheStoreLinkThroughAChooser() throws Exception {
    AppHost.installStorage(pdfFolder());
    MainActivity activity = start();

    click(activity.findViewById(R.id.ll_share));
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps the plain-text SEND intent as its EXTRA_INTENT; its text carries the Play
    // Store link built from the package name.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("text/plain", share.getType());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
        "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
  }

  @Test
  public void thePartnerLinkOpensTheStorePage() throws Exception {
    AppHost.installStorage(pdfFolder());
    MainActivity activity = start();

    click(activity.findViewById(R.id.ll_pdf_scanner));
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    Uri uri = store.getData();
    assertEquals("market", uri.getScheme());
    assertEquals("pdf.scanner.pdf.reader.image.scan", uri.getQueryParameter("id"));
    assertEquals("utm_source=betterlife_reader_topbar", uri.getQueryParameter("referrer"));
  }

  @Test
  public void theFolderScreenAsksForARatingAndFourStarsRateInTheStore() throws Exception {
    AppHost.installStorage(pdfFolder());
    MainActivity activity = start();

    click(activity.findViewById(R.id.ll_folder));
    AppHost.runLooper(500);
    Intent next = shadowOf(activity).getNextStartedActivity();
    // The folder row starts FileManagerActivity, built here from that same intent so it gets the
    // extras MainActivity put in.
    assertEquals(FileManagerActivity.class.getName(), next.getComponent().getClassName());
    // Lottie plays only in a shown window, and Robolectric marks windows shown only when asked.
    System.setProperty("robolectric.areWindowsMarkedVisible", "true");
    FileManagerActivity files;
    try {
      files = Robolectric.buildActivity(FileManagerActivity.class, next).setup().get();
    } finally {
      // Cleared in finally so the visible-window setting does not leak into later activities or
      // tests, even if setup throws.
      System.clearProperty("robolectric.areWindowsMarkedVisible");
    }
    assertNotNull(files.scoreDialog);
    Dialog dialog = files.scoreDialog.dialog;
    assertTrue(dialog.isShowing());

    // The stars show once the move hint has played; the click hint follows.
    ViewGroup stars = dialog.findViewById(R.id.rating_bar_score);
    // Alpha 0 means the stars are hidden at first; runUntil waits for the hint animation to raise
    // them to 1.
    assertEquals(0f, stars.getAlpha(), 0f);
    AppHost.runUntil(() -> stars.getAlpha() == 1f, 10000);
    assertTrue(dialog.findViewById(R.id.lav_score_click).isShown());
    // Child index 3 is the fourth star, so the selected rating is 4, which picks the great-score
    // question text.
    click(stars.getChildAt(3));
    assertEquals(4, files.scoreDialog.selectedRating);
    assertEquals(activity.getString(R.string.great_score),
        ((android.widget.TextView) dialog.findViewById(R.id.tv_score_question)).getText().toString());
    // Rate opens the store's details page for the package and stores scoredFlag as true in Paper.
    click(dialog.findViewById(R.id.tv_score_rate));
    Intent store = shadowOf(files).getNextStartedActivity();
    assertEquals("market://details?id=" + files.getPackageName(), store.getData().toString());
    assertTrue(Paper.book().read("scoredFlag", false));
  }

  /**
   * Builds MainActivity through the full Robolectric setup, then runs the looper briefly so work
   * posted during setup happens before any tap.
   */
  private static MainActivity start() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    AppHost.runLooper(100);
    return activity;
  }

  /** Runs posted work first, so the debounced click listeners take the tap. */
  private static void click(View view) {
    ShadowLooper.idleMainLooper();
    // performClick returns true only when a click listener ran, so a view with no listener fails
    // here.
    assertTrue(view.performClick());
    ShadowLooper.idleMainLooper();
  }

  /**
   * Depth-first search of the view tree, the root included, for the first view of the given type;
   * null when no view matches.
   */
  private static View find(View view, Class<?> type) {
    if (type.isInstance(view)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Sets the all-files access app-op mode for this app's own uid and package on the shadow
   * AppOpsManager.
   */
  private static void setAllFilesAccess(int mode) {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
        Process.myUid(), app.getPackageName(), mode);
  }

  /** A folder with two one-page PDFs. */
  private File pdfFolder() throws IOException {
    File pdfs = folder.newFolder("pdfs");
    String pdf = "%PDF-1.4\n"
        + "1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
        + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
        + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n"
        + "trailer<</Root 1 0 R>>\n"
        + "%%EOF\n";
    for (String name : new String[] {"Report.pdf", "notes.pdf"}) {
      Files.write(new File(pdfs, name).toPath(), pdf.getBytes(StandardCharsets.ISO_8859_1));
    }
    return pdfs;
  }
}
