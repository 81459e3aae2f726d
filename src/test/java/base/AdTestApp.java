package base;

import adconfig.AdUnits;
import ads.interstitial.ActivityRegistry;
import ads.rewarded.VariantState;
import app.ads.AdConfig2;
import app.ads.AdsLifecycleCallbacks;
import app.ads.AdsManager;
import app.ads2.BannerConfig;
import appopen.AppOpenManager;
import appopen.AppOpenSettings;
import callback.PendingCallback;
import consent.ConsentChecker;
import nativead.NativeAdConfig;

/**
 * The ad start-up of PDFReaderApplication.onCreate and nothing else (no billing, analytics or
 * Paper), so the ad layer runs on the plain SDK stand-ins under test.
 */
public class AdTestApp extends AdContext {
  @Override
  public void onCreate() {
    super.onCreate();
    AdConfig2.Settings settings = new AdConfig2.Settings();
    scar.admob.AdRequestState scar = new scar.admob.AdRequestState();
    scar.adConfig = AdUnits.interstitialUnit;
    settings.adHolder = scar;
    ActivityRegistry interstitial = new ActivityRegistry();
    interstitial.placement = AdUnits.activityPlacement;
    settings.interstitialAd = interstitial;
    AppOpenSettings appOpen = new AppOpenSettings();
    appOpen.requestState = AdUnits.openAdUnit;
    settings.bannerAd = appOpen;
    BannerConfig banner = new BannerConfig();
    banner.enabled = true;
    banner.autoRefresh = true;
    settings.nativeAd = banner;
    VariantState rewarded = new VariantState(0);
    rewarded.adKey = AdUnits.rewardedUnit;
    settings.startListener = rewarded;
    settings.stopListener = new VariantState(1);
    settings.rewardAd = new NativeAdConfig();
    settings.status = 3000;
    AdConfig2 config = new AdConfig2();
    config.settings = settings;

    AdsManager manager = AdsManager.instance;
    manager.consentConfig = this;
    manager.config = config;
    lifecycleCallbacks.add(new AdsLifecycleCallbacks());
    if (manager.initStarted.get()) {
      AppOpenManager.INSTANCE.resetAndLoad(this, settings.bannerAd.requestState);
    } else {
      manager.pendingCallback = new PendingCallback(manager, this);
      if (!settings.enabled || !ConsentChecker.isRestricted(this)) {
        manager.initialize(null, this, manager.pendingCallback);
      }
    }
  }
}
