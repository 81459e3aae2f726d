package host;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;

/**
 * The start command: runs the app under Robolectric as its host, from the Application in the
 * manifest and its launcher activity until MainActivity shows, then prints the texts the screen
 * shows and saves a picture of it to target/start-screen.png.
 *
 * <pre>mvn -B -q test -Dtest=StartApp -Dpdfs=DIR</pre>
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PDFReaderApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    String pdfs = System.getProperty("pdfs");
    AppHost.installStorage(pdfs == null || pdfs.isEmpty() ? null : new File(pdfs));
    Activity main = AppHost.launch(MainActivity.class, 30_000);
    AppHost.runLooper(3_000);
    View screen = main.getWindow().getDecorView();
    System.out.println("== " + main.getClass().getSimpleName() + " shows:");
    for (String text : AppHost.shownTexts(screen)) {
      System.out.println(text);
    }
    File png = new File("target/start-screen.png");
    AppHost.savePng(screen, png);
    System.out.println("== screen saved to " + png.getPath());
  }
}
