package callback;

import app.ads.AdsManager;
import appopen.AppOpenManager;
import base.AdContext;

/**
 * What runs once the ad SDK has started: the app-open ad gets its lifecycle hooks and its first
 * load, as PDFReaderApplication does itself when start-up had already begun.
 */
public class PendingCallback {
    public final AdsManager manager;
    public final AdContext adContext;

    public PendingCallback(AdsManager manager, AdContext adContext) {
        this.manager = manager;
        this.adContext = adContext;
    }

    public void invoke() {
        AppOpenManager.INSTANCE.resetAndLoad(adContext, manager.getSettings().bannerAd.requestState);
    }
}
