package host;

import app.ads.AdsManager;
import com.billing.pay.BillingPayManagerProxy;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;

/**
 * The app's Application for tests. Robolectric keeps static state from test to test, while the
 * app sets billing and ads up once per process (and refuses a second billing set-up): each test
 * starts the app as a new process would; the app's own onCreate then runs.
 */
public class FreshApp extends PDFReaderApplication {
  public FreshApp() {
    BillingPayManagerProxy.Holder.INSTANCE.getInstance().setInitialized(false);
    AdsManager.instance.stateFlag.set(false);
    AdsManager.instance.initStarted.set(false);
    AdsManager.instance.activityHooked.set(false);
  }
}
