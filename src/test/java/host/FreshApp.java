package host;

import androidx.core.content.FileProvider;

import ads.AdHelper;
import app.ads.AdsManager;
import app.helpers.FileHelper;
import butterknife.internal.DebouncingOnClickListener;
import com.billing.pay.BillingPayManagerProxy;

import io.paperdb.Paper;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Map;

import pdfreader.pdfeditor.pdf.viewer.PDFReaderApplication;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventSortOption;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity;

/**
 * The app's Application for tests. Robolectric keeps static state from test to test, while the
 * app sets billing and ads up once per process (and refuses a second billing set-up) and keeps
 * its file list, list mode, sort order, first-PDF flag and device-file tap count in statics; its
 * libraries keep the last test's screens on the event bus, Paper books and FileProvider paths
 * bound to the last test's folders, and ButterKnife's click gate shut until a main-thread task the
 * last test dropped. Each test starts the app as a new process would; the app's own onCreate then
 * runs.
 */
public class FreshApp extends PDFReaderApplication {
  public FreshApp() {
    BillingPayManagerProxy.Holder.INSTANCE.getInstance().setInitialized(false);
    AdsManager.instance.stateFlag.set(false);
    AdsManager.instance.initStarted.set(false);
    AdsManager.instance.activityHooked.set(false);
    FileHelper.fileInfos.clear();
    adsEnabled = true;
    analyticsEnabled = true;
    AdHelper.clickCount = 0;
    billingReady = false;
    MainActivity.sortOption = EventSortOption.SORT_OPTION.SORT_BY_NAME;
    MainActivity.nameSortEnabled = true;
    MainActivity.sizeSortEnabled = true;
    MainActivity.dateSortEnabled = true;
    try {
      staticField(EventBus.class, "defaultInstance").set(null, null);
      ((Map<?, ?>) staticField(Paper.class, "mBookMap").get(null)).clear();
      ((Map<?, ?>) staticField(FileProvider.class, "sCache").get(null)).clear();
      staticField(DebouncingOnClickListener.class, "enabled").setBoolean(null, true);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  private static Field staticField(Class<?> type, String name) throws NoSuchFieldException {
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    return field;
  }
}
