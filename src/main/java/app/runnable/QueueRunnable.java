/*
 * Stores an opcode, a target and one argument, and run() switches on the opcode across thirty
 * branches, most of which cast both objects and pass them to a single static method. Three cases
 * carry their own logic. Case 5 rebuilds a file-list adapter's contents from a list of file
 * entries. Case 7 publishes a value into a SettableProvider once and hands it to the waiting
 * listener. Case 8 goes through enqueueTask, which registers a consent task on an AdContext under
 * that context's lock and may first run a callback depending on its status. Any opcode above 28 or
 * below 0 runs the default call.
 */
package app.runnable;

import android.app.Activity;
import android.webkit.WebView;

import app.adnetwork.ErrorNotifier;
import app.adnetwork.ErrorReporter;
import app.adnetwork.InitializationCallback;
import app.ads.AdsManager;
import app.ads.ScheduledConsentTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.components.SettableProvider;
import app.config.ConfigStore;
import base.AdContext;
import app.inject.PendingValue;
import app.inject.ValueSource;
import app.web.WebViewController;

import com.applovin.exoplayer2.l.w_2;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.sdk.n_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.m_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.gb_2;
import com.inmobi.media.gd_2;
import com.draleren.light.libfilesel.adapter.FileInfoAdapter;
import com.draleren.light.libfilesel.bean.FileAdapterInfo;
import com.draleren.light.libfilesel.bean.FileInfo;
import com.draleren.light.libfilesel.ui.FileSelFragment;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.VungleInitializer;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Runs one of several deferred calls, chosen by the opcode, on a target and one argument.
 */
public final class QueueRunnable implements Runnable {
  public final int opcode;
  public final Object target;
  public final Object arg;

  /**
   * The opcode comes first here, followed by the target and the single argument.
   */
  public QueueRunnable(int opcode, Object arg1, Object arg2) {
    this.opcode = opcode;
    this.target = arg1;
    this.arg = arg2;
  }

  @Override
  public final void run() {
    // Each case casts target and arg itself, so a wrong pairing fails with ClassCastException only
    // at run time.
    switch (this.opcode) {
      case 0:
        com.applovin.impl.mediation.g_2.z((com.applovin.impl.mediation.g_2) this.target, (Activity) this.arg);
        return;
      case 1:
        MaxAdViewImpl.c((MaxAdViewImpl) this.target, (com.applovin.impl.mediation.b.b_2) this.arg);
        return;
      case 2:
        BiddingBaseManager.b((BiddingBaseManager) this.target, (String) this.arg);
        return;
      case 3:
        com.applovin.impl.mediation.d.a_2.c((com.applovin.impl.mediation.d.a_2) this.target,
            (com.applovin.impl.mediation.b.f_2) this.arg);
        return;
      case 4:
        com.applovin.impl.mediation.d.e_2.m((com.applovin.impl.mediation.d.e_2) this.target,
            (MaxErrorImpl) this.arg);
        return;
      case 5:
        FileSelFragment fragment = (FileSelFragment) this.target;
        // Throws if the fragment is null, before its adapter field is read.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FileInfoAdapter fileInfoAdapter = fragment.a;
        // With no adapter on the fragment yet, the list is dropped and nothing is redrawn.
        if (fileInfoAdapter != null) {
          List<FileInfo> fileList = (List<FileInfo>) this.arg;
          // A null or empty list takes the else branch, which installs a fresh empty list. Both
          // branches end with notifyDataSetChanged(), so the whole list is redrawn.
          if (fileList != null && !fileList.isEmpty()) {
            // Empties the old list object before d is reassigned below, so any other holder of
            // that same list also sees it empty.
            fileInfoAdapter.d.clear();
            Iterable source = (Iterable) fileList;
            // Presizes the output to the source's size, or to 10 when the Iterable is not a
            // Collection. A list of 3 files gives capacity 3.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
            for (Object item : source) {
              FileInfo fileInfo = (FileInfo) item;

              FileAdapterInfo element = new FileAdapterInfo();
              element.setFileLength(fileInfo.getFileLength());
              element.setFileModifyDate(fileInfo.getFileModifyDate());
              element.setFileName(fileInfo.getFileName());
              element.setFileParentPath(fileInfo.getFileParentPath());
              element.setFilePath(fileInfo.getFilePath());
              // The source comes from the new element's own getFileType(), read after the other
              // setters have run, not from a value on fileInfo.
              element.setFileSource(element.getFileType());
              destination.add(element);
            }
            // Installs a new mutable copy of the mapped entries, in the same order as the input
            // list.
            fileInfoAdapter.d = CollectionsKt.toMutableList((Collection) destination);
            fileInfoAdapter.notifyDataSetChanged();
          } else {
            fileInfoAdapter.d = new ArrayList();
            fileInfoAdapter.notifyDataSetChanged();
          }
        }
        return;
      case 6:
        WebViewController.handleWebView((WebViewController) this.target, (WebView) this.arg);
        return;
      case 7:
        SettableProvider provider = (SettableProvider) this.target;
        ValueSource begin = (ValueSource) this.arg;
        // current holds the UNSET sentinel until the first provide, so a second provide throws
        // IllegalStateException. This check is made before the lock is taken.
        if (!(provider.current == SettableProvider.UNSET)) {
          throw new IllegalStateException("provide() can be called only once.".toString());
        }
        PendingValue.Listener cb;
        // The listener is taken and cleared and the value is stored together under the provider's
        // lock, so the same listener cannot be taken twice.
        synchronized (provider) {
          cb = provider.pendingListener;
          provider.pendingListener = null;
          provider.current = begin;
        }
        // Runs after the lock is released. It needs a listener to have been registered; with none,
        // cb is null and this call throws NullPointerException.
        cb.onAvailable(begin);
        return;
      case 8:
        // enqueueTask reads target and arg itself and expects an AdsManager and an AdContext.
        enqueueTask();
        return;
      case 9:
        n_2.g((n_2) this.target, (AppLovinSdk.SdkInitializationListener) this.arg);
        return;
      case 10:
        com.applovin.impl.sdk.a.b_2.f((com.applovin.impl.sdk.a.b_2) this.target, (WebView) this.arg);
        return;
      case 11:
        // In this case the target is an Integer rather than an object to call on.
        Store.a((Integer) this.target, (String) this.arg);
        return;
      case 12:
        w_2.a((w_2) this.target, (w_2.b_2) this.arg);
        return;
      case 13:
        ErrorReporter.reportError((ErrorReporter) this.target, (VungleError) this.arg);
        return;
      case 14:
        ErrorNotifier.Callbacks.notifyError((ErrorNotifier) this.target, (VungleError) this.arg);
        return;
      case 15:
        com.applovin.exoplayer2.m.n_2.a_2.a((com.applovin.exoplayer2.m.n_2.a_2) this.target,
            (com.applovin.exoplayer2.m.o_2) this.arg);
        return;
      case 16:
        // The order is swapped compared with the other cases: target holds the
        // InitializationCallback and arg holds the VungleInitializer, and arg is passed first.
        VungleInitializer.c((VungleInitializer) this.arg, (InitializationCallback) this.target);
        return;
      case 17:
        com.applovin.impl.sdk.nativeAd.e_2.c((com.applovin.impl.sdk.nativeAd.e_2) this.target,
            (AppLovinNativeAdImpl) this.arg);
        return;
      case 18:
        com.inmobi.ads.controllers.a_2.k.b((com.inmobi.ads.controllers.a_2) this.target, (WeakReference) this.arg);
        return;
      case 19:
        com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) this.target, (AdMetaInfo) this.arg);
        return;
      case 20:
        com.inmobi.ads.controllers.c.z((com.inmobi.ads.controllers.c) this.target, (AdMetaInfo) this.arg);
        return;
      case 21:
        com.inmobi.ads.controllers.d.B((com.inmobi.ads.controllers.d) this.target, (AdMetaInfo) this.arg);
        return;
      case 22:
        com.inmobi.ads.controllers.e_2.o((com.inmobi.ads.controllers.e_2) this.target, (AdMetaInfo) this.arg);
        return;
      case 23:
        com.inmobi.ads.controllers.e_2.v((com.inmobi.ads.controllers.e_2) this.target,
            (com.inmobi.ads.banner.a_2) this.arg);
        return;
      case 24:
        m_2.O((AppLovinAdDisplayListener) this.target, (AppLovinAd) this.arg);
        return;
      case 25:
        m_2.h((AppLovinAdClickListener) this.target, (AppLovinAd) this.arg);
        return;
      case 26:
        m_2.q((AppLovinAdDisplayListener) this.target, (String) this.arg);
        return;
      case 27:
        m_2.Q((AppLovinNativeAdEventListener) this.target, (AppLovinNativeAd) this.arg);
        return;
      case 28:
        gb_2.a((gb_2) this.target, (String) this.arg);
        return;
      default:
        // Every unlisted opcode reaches this call, and arg is passed without a cast.
        gd_2.a((gd_2) this.target, this.arg);
    }
  }

  /**
   * Adds a task to the context's listeners; when the context's status is already set,
   * the matching task callback runs first.
   */
  private final void enqueueTask() {
    AdsManager manager = (AdsManager) target;
    AdContext arrs = (AdContext) arg;
    // Only forces a NullPointerException if the manager is null, before the task is built.
    manager.getClass();
    // The task is created outside the lock, and the lock is taken only for the status read, the
    // callback and the add.
    ScheduledConsentTask task = new ScheduledConsentTask(manager, arrs);
    // The status read, any callback and the listener add all happen under the AdContext's lock, so
    // other code locking the same context cannot change status between them.
    synchronized (arrs) {
      int status = arrs.status;
      // Status 0 adds the task without running a callback. Status 1 refreshes the config store and
      // then schedules the task. Any other value calls its prepare step only.
      if (status != 0) {
        if (status == 1) {
          byte[] bytes = {55, 36, 119, 93, -4, -66, 109, -60, 50, 34, 102, 77, -25, -66, 112, -34, 113, 0, 65, 30, -64, -5, 109, -59, 127, 111};
          byte[] mask = {81, 65, 3, 62, -108, -98, 30, -79};
          int i = 0;
          int j = 0;
          while (i < 26) {
            if (j >= 8) {
              j = 0;
            }
            bytes[i] = (byte) (bytes[i] ^ mask[j]);
            i++;
            j++;
          }
          Charset charset = StandardCharsets.UTF_8;
          new String(bytes, charset);
          // The refresh runs before schedule, and both run while the context lock is still held.
          ConfigStore.getInstance().refresh();
          task.schedule();
        } else {
          task.prepare();
        }
      }
      // The task is added for every status, even after schedule or prepare has already run
      // above.

      arrs.listeners.add(task);
    }
  }

}
