/*
 * Sets up ads, analytics, local storage and billing when the process starts, before any activity
 * is created. onCreate first builds an AdConfig2.Settings object, fills the slots it left empty
 * with defaults, and hands it to the AdsManager singleton. Depending on whether ad initialization
 * has already begun, it either reloads the app-open ad or queues a PendingCallback and starts
 * initialization. It then stores the instance, main thread id and Handler in static fields that
 * other classes read, and initializes Paper. Finally it assembles the BillingPayManagerProxy
 * singleton (SKU lists, verifier, logger, repositories, VIP status) and launches a billing sync
 * coroutine.
 */
package pdfreader.pdfeditor.pdf.viewer;

import app.billing.BillingPayClient;
import app.billing.core.BillingSyncTask;
import app.billing.StringDecoder;
import app.billing.CoroutineErrorHandler;
import app.billing.cache.ContextCache;
import app.billing.cache.VipStatus;
import app.billing.lifecycle.ActivityLifecycleTracker;
import app.billing.core.lifecycle.BillingConfig;
import app.billing.lifecycle.SdkConfig;
import app.billing.repository.BillingRepository;
import app.billing.repository.BillingRepository2;
import app.billing.repository.PurchaseRepository;
import app.billing.verification.PurchaseVerifier;
import app.billing.verification.RsaPurchaseVerifier;

import listeners.SearchTouchListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Process;

import androidx.multidex.MultiDex;

import base.AdContext;

import com.billing.pay.BillingManager;
import com.billing.pay.BillingPayManagerProxy;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.paperdb.Paper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;


import kotlin.jvm.internal.Intrinsics;

import app.ads.AdConfig2;
import scar.admob.AdRequestState;
import app.ads.AdsLifecycleCallbacks;
import app.ads.AdsManager;

import app.ads2.AdSizes;
import app.ads2.BannerRequest;
import app.ads2.BannerConfig;

import adconfig.AdUnits;
import adconfig.RetryPolicy;


import ads.interstitial.ActivityRegistry;

import appopen.AppOpenManager;
import appopen.AppOpenSettings;

import nativead.NativeAdConfig;

import scheduler.AdScheduler;

import analytics.AnalyticsTracker;

import consent.ConsentChecker;

import app.runnable.QueueRunnable;

import callback.PendingCallback;

import datasource.LocalDataSource;

import datastore.DataStore;

import billingconfig.BillingDefaults;
import billingconfig.BillingInitConfig;

import callback.BillingListener;

import purchase.PurchaseState;

import refresh.DefaultHeaderCreator;

import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.SplashActivity;

import ads.rewarded.VariantState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The lifecycleCallbacks list that onCreate appends to is inherited from AdContext, not declared
 * here.
 */
public class PDFReaderApplication extends AdContext {
    /**
     * Assigned only after the ad and analytics setup in onCreate, so code reached from those
     * earlier steps cannot rely on it yet.
     */
    public static PDFReaderApplication instance;
    /**
     * Kernel thread id from Process.myTid(), captured while onCreate runs on the main thread, so
     * other code can compare it against the current thread.
     */
    public static long mainThreadId;
    /**
     * A Handler built with no Looper argument binds to the looper of the thread that creates it,
     * which here is the main thread.
     */
    public static Handler mainHandler;
    /** Night mode of the reader: PDFReadActivity sets it, its dialogs and adapters read it. */
    public static boolean nightMode;

    /**
     * Feature switches with their defaults; this class neither reads nor changes any of them
     * except firstLaunch.
     */
    public static boolean adsEnabled = true;
    public static boolean analyticsEnabled = true;
    public static boolean crashReportingEnabled = false;
    public static boolean notificationsEnabled = false;
    public static boolean billingReady = false;
    public static boolean firstLaunch;


    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Ad SDK configuration
        AdConfig2.Settings settings = new AdConfig2.Settings();

        // The interstitial request holder uses the interstitial unit with ad type 1 and is stored
        // as settings.adHolder.
        AdRequestState scarState =
                new AdRequestState();
        scarState.adConfig = AdUnits.interstitialUnit;
        scarState.adType = 1;
        settings.adHolder = scarState;

        // Registers SplashActivity against the activity placement; the registry becomes
        // settings.interstitialAd.
        ActivityRegistry activityAdConfig =
                new ActivityRegistry();
        activityAdConfig.placement =
                AdUnits.activityPlacement;
        activityAdConfig.activityClasses.addAll(
                Arrays.asList(SplashActivity.class));
        settings.interstitialAd = activityAdConfig;

        // The app-open settings are stored in settings.bannerAd, and the app-open branch further
        // down reads them back through getSettings().bannerAd.requestState.
        AppOpenSettings appOpenSettings =
                new AppOpenSettings();

        appOpenSettings.requestState =
                AdUnits.openAdUnit;

        appOpenSettings.switchKey =
                "OpenAd_Switch";

        appOpenSettings.retryPolicy =
                new RetryPolicy(12);

        appOpenSettings.listener =
                new SearchTouchListener();

        appOpenSettings.activityClasses.addAll(
                Arrays.asList(SplashActivity.class));

        settings.bannerAd = appOpenSettings;

        // Banner settings have one enabled, auto-refreshing slot using the adaptive size with
        // collapsing off, and are stored in settings.nativeAd.
        BannerConfig bannerSettings =
                new BannerConfig();

        bannerSettings.enabled = true;
        bannerSettings.autoRefresh = true;

        BannerRequest bannerRequest =
                new BannerRequest();

        bannerRequest.requestState =
                AdUnits.bannerState;

        bannerRequest.adSize =
                AdSizes.ADAPTIVE_BANNER_SIZE;

        bannerRequest.collapsible = false;

        bannerSettings.slots.addAll(
                Arrays.asList(bannerRequest));

        settings.nativeAd = bannerSettings;

        // The rewarded unit config is enabled and preloaded, and is stored as startListener;
        // stopListener gets a VariantState(1) from the defaults block below.
        VariantState openConfig =
                new VariantState(0);

        openConfig.adKey =
                AdUnits.rewardedUnit;

        openConfig.enabled = true;

        openConfig.preload = true;

        settings.startListener = openConfig;

        settings.childDirected = false;
        settings.loaded = false;
        settings.enabled = true;
        settings.status = 3000;

        // Fill in defaults for anything left unset
        if (settings.interstitialAd == null) {
            settings.interstitialAd =
                    new ActivityRegistry();
        }

        if (settings.adHolder == null) {
            settings.adHolder =
                    new AdRequestState();
        }

        if (settings.bannerAd == null) {
            settings.bannerAd =
                    new AppOpenSettings();
        }

        if (settings.startListener == null) {
            settings.startListener =
                    new VariantState(0);
        }

        if (settings.stopListener == null) {
            settings.stopListener =
                    new VariantState(1);
        }

        if (settings.nativeAd == null) {
            settings.nativeAd =
                    new BannerConfig();
        }

        if (settings.rewardAd == null) {
            NativeAdConfig nativeConfig =
                    new NativeAdConfig();

            // Clearing the slots leaves the rewardAd config with no native slots.
            nativeConfig.slots.clear();

            new NativeAdOptions.Builder()
                    .setVideoOptions(
                            new VideoOptions.Builder()
                                    .setStartMuted(true)
                                    .build())
                    .setAdChoicesPlacement(1)
                    .build();

            settings.rewardAd = nativeConfig;
        }

        // Negative values fall back to the default
        if (settings.status < 0) {
            byte[] data = {};
            byte[] key = {};
            int keyIndex = 0;
            for (int i = 0; i < 89; i++) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
                keyIndex++;
            }
            new String(data, StandardCharsets.UTF_8);
            settings.status = 3000;
        }

        // The wrapped config and this Application, as consentConfig, are both installed on the
        // manager before checkConfig reads them.
        AdConfig2 config = new AdConfig2();
        config.settings = settings;

        AdsManager manager =
                AdsManager.instance;

        manager.consentConfig = this;
        manager.config = config;

        // getAndSet(true) returns the previous value atomically, so only the first caller that
        // finds the flag false adds AdsLifecycleCallbacks. At the second check the flag is already
        // true, so no second callback is added.
        AtomicBoolean loading =
                manager.stateFlag;

        if (!loading.getAndSet(true)) {
            lifecycleCallbacks.add(new AdsLifecycleCallbacks());
        }

        manager.checkConfig();

        if (!loading.getAndSet(true)) {
            lifecycleCallbacks.add(new AdsLifecycleCallbacks());
        }

        manager.checkConfig();

        // The queued runnable gets the manager and this context and runs on the scheduler's
        // background executor rather than the main thread.
        AdScheduler.getInstance()
                .executors
                .background
                .execute(new QueueRunnable(
                        8,
                        manager,
                        this));

        // If initialization already started, only the app-open ad is reset and reloaded. Otherwise
        // a PendingCallback is stored on the manager and passed to initialize.
        if (manager.initStarted.get()) {
            AppOpenManager.INSTANCE
                    .resetAndLoad(
                            this,
                            manager.getSettings()
                                    .bannerAd.requestState
                    );
        } else {
            PendingCallback pending =
                    new PendingCallback(
                            manager,
                            this
                    );
            manager.pendingCallback = pending;

            if (manager.config.settings != null) {
                manager.getSettings();
                // Initialization is skipped only when settings are enabled and ConsentChecker
                // reports a restriction. For example, enabled with no restriction initializes, and
                // disabled always initializes.
                if (!manager.config.settings.enabled
                        || !ConsentChecker.isRestricted(this)) {
                    manager.initialize(
                            null,
                            this,
                            pending
                    );
                }
            }
        }

        // AnalyticsTracker.context is set before UMConfigure.init so that later logEvent calls
        // have a context; automatic page collection is enabled afterwards.
        MobclickAgent.PageMode mode =
                MobclickAgent.PageMode.AUTO;
        AnalyticsTracker.context = this;
        UMConfigure.init(this, "", "PDF Editor", 1, "");
        MobclickAgent.setPageCollectionMode(mode);
        MobclickAgent.setPageCollectionMode(mode);

        instance = this;

        mainThreadId = Process.myTid();

        mainHandler = new Handler();
        // Paper must be initialized with a context before any Paper storage is opened elsewhere.
        Paper.init(this);

        // Billing setup
        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        // Three subscription SKUs, an empty in-app list, and a consumable list holding one empty
        // string are passed to BillingConfig in that order.
        List<String> keySkus = Arrays.asList(
                "vip_yearly",
                "vip_quarterly",
                "vip_monthly"
        );
        ArrayList<String> subscriptionSkus = new ArrayList<>(keySkus);

        List<String> skuList = Arrays.asList();
        ArrayList<String> inappSkus = new ArrayList<>(skuList);

        List<String> oldSkuList = Arrays.asList(
                ""
        );
        ArrayList<String> consumableSkus = new ArrayList<>(oldSkuList);
        // Created here but published to BillingManager.instance only as the last billing step.
        BillingManager billingManager = new BillingManager();


        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        LocalDataSource dataSource = new LocalDataSource();

        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        // The DataStore, backed by a LocalDataSource, becomes the billing proxy's logger.
        DataStore pdfDataStore = new DataStore();
        pdfDataStore.source = dataSource;


        // Its dbName is compared with BillingDefaults.defaultDbName below, and setup throws
        // IllegalArgumentException if the two are equal, so a distinct name is required.
        BillingInitConfig billingInitConfig = new BillingInitConfig("db_pdf_editor");

        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        // The options carry a null VIP listener and, after the verifier is set, the repository
        // that is read back with getRepository for the client and the listener check.
        BillingPayManagerProxy.Settings.Options builderOptions = new BillingPayManagerProxy.Settings.Options();
        builderOptions.setVipListener(null);

        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String defaultName = BillingDefaults.defaultDbName;

        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String defaultKey = BillingDefaults.defaultDbName;

        if (Intrinsics.areEqual(
                billingInitConfig.dbName,
                defaultKey)) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

        RsaPurchaseVerifier purchaseVerifier = new RsaPurchaseVerifier("");

        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        builderOptions.repository = purchaseVerifier;

        String prefsKey =
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );

        // Mode 4 is Context.MODE_MULTI_PROCESS. commit() writes synchronously, so the -1 value is
        // stored before billing setup continues.
        SharedPreferences.Editor editor = getSharedPreferences(SdkConfig.PREFS_NAME, 4).edit();
        editor.putInt(prefsKey, -1);
        editor.commit();

        // The proxy is a process-wide singleton, and the getInitialized check below makes any
        // second setup on it throw before setInitialized(true) marks it.
        BillingPayManagerProxy smartManager = BillingPayManagerProxy.Holder.INSTANCE.getInstance();

        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        smartManager.setLogger(pdfDataStore);

        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        // The error handler, keyed by CoroutineExceptionHandler.Key, becomes billingScope and is
        // later added to the main dispatcher context, so exceptions from the sync task reach it.
        CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(handlerKey);

        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        smartManager.billingScope = errorHandler;

        if (smartManager.getInitialized()) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }

        smartManager.setInitialized(true);


        // The SKU registry must be stored on the proxy before BillingPayClient is built, because
        // the client receives the same registry and proxy.
        BillingConfig skuRegistry =
                new BillingConfig(
                        this,
                        null,
                        subscriptionSkus,
                        inappSkus,
                        consumableSkus
                );

        smartManager.skuRegistry = skuRegistry;

        PurchaseVerifier verifier = builderOptions.getRepository();

        smartManager.remoteService = new BillingPayClient(this, skuRegistry, smartManager, verifier);

        BillingListener billingListener;
        // The verifier also becomes the billing listener only if it implements BillingListener;
        // otherwise the listener is set to null.
        if (builderOptions.getRepository() instanceof BillingListener) {
            PurchaseVerifier build = builderOptions.getRepository();
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            billingListener = (BillingListener) build;

        } else {
            billingListener = null;
        }
        smartManager.setListener(billingListener);
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());


        // The registry was assigned above, so this check passes.
        // throwUninitializedPropertyAccessException always throws, so throw null is never reached.
        if (smartManager.skuRegistry == null) {
            Intrinsics.throwUninitializedPropertyAccessException(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
            throw null;
        }


        // The purchase repository wraps a BillingRepository2 and is initialized with the init
        // config and context before the proxy gets it.
        BillingRepository2 billingLifecycle = new BillingRepository2();
        PurchaseRepository purchaseRepository = new PurchaseRepository(billingLifecycle);
        purchaseRepository.initialize(billingInitConfig, this);
        smartManager.purchaseRepository = purchaseRepository;

        ContextCache purchaseCache =
                (ContextCache) smartManager.purchaseCache.getValue();

        BillingRepository billRepo =
                smartManager.purchaseRepository;

        if (billRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
            throw null;
        }


        // A snapshot of the current purchase state is passed to VipStatus together with the
        // purchase cache and the repository.
        PurchaseState localRepo = billRepo.currentPurchaseState();

        PurchaseRepository vipStatusManager =
                smartManager.purchaseRepository;

        if (vipStatusManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
            throw null;
        }

        smartManager.setVipManager(new VipStatus(purchaseCache, localRepo, vipStatusManager, null));

        CoroutineDispatcher defaultScheduler =
                Dispatchers.getDefault();
        // Dispatchers.getMain() dispatches by posting to the main looper, so BillingSyncTask
        // starts only after onCreate returns, in the proxy's scope with the error handler
        // attached.
        BuildersKt.launch(smartManager,
                Dispatchers.getMain().plus(smartManager.getBillingScope()), CoroutineStart.DEFAULT, new BillingSyncTask(smartManager, null));
        BillingManager.instance = billingManager;

        // The header creator applies to every SmartRefreshLayout created afterwards, so it must be
        // set before any such layout is inflated.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultHeaderCreator());
        AnalyticsTracker.logEvent("app_start", "new_user");
        AnalyticsTracker.logEvent("app_start", "old_user");
        // Cleared at the end of each onCreate, so code running after startup reads false.
        firstLaunch = false;
    }
}
