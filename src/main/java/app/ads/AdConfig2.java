/*
 * Holds the ad settings that AdsManager.getSettings returns. Settings bundles per-format
 * configuration references, request timing limits and consent flags, and its no-argument
 * constructor fills every field with a default. The format references start null and must be
 * assigned by other code before use.
 */
package app.ads;

import ads.interstitial.ActivityRegistry;
import ads.rewarded.VariantState;
import app.ads2.BannerConfig;
import appopen.AppOpenSettings;
import nativead.NativeAdConfig;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AdConfig2 {

    public Settings settings;

        public static final class Settings {
        public final String label;
        public scar.admob.AdRequestState adHolder;
        public VariantState startListener;
        public VariantState stopListener;
        public AppOpenSettings bannerAd;
        public ActivityRegistry interstitialAd;
        public BannerConfig nativeAd;
        public NativeAdConfig rewardAd;


        /**
         * Defaults to 6000 ms. Unlike retryIntervalMillis and maxAttempts it is not final, so
         * callers may change it after construction.
         */
        public long timeoutMillis;
        public final long retryIntervalMillis;
        public final int maxAttempts;
        public boolean childDirected;       // child-directed content
        public boolean enabled;             // whether consent is requested before init
        public boolean loaded;
        /**
         * Starts at -1 and is not changed by this class.
         */
        public int status;

        public Settings() {
            this.timeoutMillis = 6000;
            this.childDirected = false;
            this.loaded = false;
            this.status = -1;
            // The label comes from XOR-ing each of the 3 data bytes with the key byte at the same
            // index and decoding the result as UTF-8. The key index wraps at 8, which a 3-byte
            // input never reaches.
            byte[] bs = {-41, -59, -18};
            byte[] bs1 = {-66, -79, -123, -105, -34, 79, 21, -5};
            int i = 0;
            int i1 = 0;
            while (i < 3) {
                if (i1 >= 8) {
                    i1 = 0;
                }
                bs[i] ^= bs1[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            this.label = new String(bs, charset);
            this.retryIntervalMillis = 60000;
            this.maxAttempts = 2;
            this.adHolder = null;
            this.interstitialAd = null;
            this.bannerAd = null;
            this.startListener = null;
            this.stopListener = null;
            this.nativeAd = null;
            this.rewardAd = null;
            // Because this defaults to true, AdsLifecycleCallbacks takes the consent-request path
            // on the splash screen unless the setting is changed.
            this.enabled = true;
        }
    }
}
