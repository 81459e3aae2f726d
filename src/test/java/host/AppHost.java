package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the app needs from its host under Robolectric, and no more: the PDFs of a folder on
 * external storage, a MediaStore that serves them, storage permission, and a way to run the main
 * looper while the app's own timers and background threads work.
 */
public final class AppHost {
  private AppHost() {
  }

  /** Copies the PDFs of {@code pdfDir} (may be null) to an empty external storage and serves them. */
  public static File installStorage(File pdfDir) throws IOException {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    ShadowEnvironment.addExternalDir("storage");
    shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
        Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    if (MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf") == null) {
      shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
    }
    File storage = Environment.getExternalStorageDirectory();
    File documents = new File(storage, "Documents");
    documents.mkdirs();
    // Robolectric keeps the first test's external storage for the whole run: start it empty.
    for (File left : documents.listFiles()) {
      left.delete();
    }
    File[] pdfs = pdfDir == null ? null : pdfDir.listFiles((dir, name) -> name.toLowerCase().endsWith(".pdf"));
    if (pdfs != null) {
      for (File pdf : pdfs) {
        Files.copy(pdf.toPath(), new File(documents, pdf.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
    }
    MediaStoreProvider provider = new MediaStoreProvider(storage);
    ShadowContentResolver.registerProviderInternal("media", provider);
    return documents;
  }

  /** Starts the manifest's launcher activity and follows the activities it starts until one of class {@code until}. */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T launch(Class<T> until, long timeoutMs) throws ClassNotFoundException {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity current = start(intent);
    long end = System.currentTimeMillis() + timeoutMs;
    while (!until.isInstance(current)) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("no " + until.getSimpleName() + " after " + current);
      }
      runLooper(50);
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        current = start(next);
      }
    }
    return (T) current;
  }

  @SuppressWarnings("unchecked")
  private static Activity start(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Runs the main looper for {@code ms} of its clock, letting background threads work too. */
  public static void runLooper(long ms) {
    for (long t = 0; t < ms; t += 10) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      try {
        Thread.sleep(2);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
  }

  /** Runs the main looper until {@code done} holds, or fails after {@code timeoutMs} of real time. */
  public static void runUntil(BooleanSupplier done, long timeoutMs) {
    long end = System.currentTimeMillis() + timeoutMs;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("condition not met in " + timeoutMs + " ms");
      }
      runLooper(50);
    }
  }

  /** The texts of the TextViews that are shown under {@code root}, in layout order. */
  public static List<String> shownTexts(View root) {
    List<String> texts = new ArrayList<>();
    collect(root, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), texts);
      }
    }
  }

  /** Draws {@code root} into a PNG file. */
  public static void savePng(View root, File out) throws IOException {
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    out.getParentFile().mkdirs();
    try (FileOutputStream stream = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
  }
}
