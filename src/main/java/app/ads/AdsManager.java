/*
 * A process-wide singleton that coordinates Mobile Ads startup. initialize runs SDK setup at most
 * once per process through initStarted. It applies a child-directed request configuration when
 * configured, or invokes the pending callback directly when the AdContext disables ads. It also
 * starts a SplashView's loading once through activityHooked. getSettings returns the installed
 * AdConfig2's settings, and it throws when none is installed.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import base.AdContext;
import callback.PendingCallback;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdsManager {

    public static final AdsManager instance = new AdsManager();

    /**
     * Set by the first initialize call and never cleared here.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Shared with AdsLifecycleCallbacks, so startLoading runs once whichever path reaches it
     * first.
     */
    public final AtomicBoolean activityHooked = new AtomicBoolean(false);
    /**
     * Passed back into initialize by the lifecycle callbacks and the consent listeners.
     */
    public AdContext consentConfig = null;;
    public AdConfig2 config = null;
    public PendingCallback pendingCallback = null;;
    public final AtomicBoolean stateFlag = new AtomicBoolean(false);
    public AdsManager(){

    }
    public final void checkConfig(){
        // Fails when no configuration has been set.
        this.getSettings();
    }
    /**
     * checkConfig runs before the once-only guard, so every call, including repeats, throws while
     * no configuration is installed.
     */
    public final void initialize(Activity ctx, AdContext adContext, @Nullable PendingCallback stringDecoder) {
        this.checkConfig();
        byte[] bs = {127, 11, 115, -118, 27, 8, 72, 108, 116, 54, 94, -75, 96, 76};
        byte[] bs1 = {22, 101, 26, -2, 90, 108, 37, 3};
        int i = 0;
        int i1 = 0;
        while (i < 14) {
            if (i1 >= 8) {
                i1 = 0;
            }
            bs[i] ^= bs1[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The decoded text is not used further.
        new String(bs, charset);
        // getAndSet checks and marks in one atomic step, so concurrent calls from the consent
        // listeners and the pre-draw path start the SDK once.
        if (!this.initStarted.getAndSet(true)) {

                // adContext is dereferenced here, so the first caller must pass a non-null
                // context.
                if(adContext.isAdsEnabled()) {
                        if (getSettings().childDirected) {
                                RequestConfiguration.Builder tag_for_child_directed_treatment = new RequestConfiguration.Builder().setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
                                byte[] ratingBytes = {118};
                                byte first = ratingBytes[0];
                                // The content-rating string is a single byte, produced by XOR-ing
                                // the stored byte with the first element of the inline array.
                                ratingBytes[0] = (byte) ((new byte[]{49, 98, -73, 60, 126, -16, 50, 92})[0] ^ first);
                                RequestConfiguration requestConfiguration = tag_for_child_directed_treatment.setMaxAdContentRating(new String(ratingBytes, charset)).build();
                                // Applied before MobileAds.initialize so the configuration covers
                                // the earliest ad requests.
                                MobileAds.setRequestConfiguration(requestConfiguration);


                            }


                        // The callback runs later, through InitCompleteListener, when SDK setup
                        // finishes. When ads are disabled it runs synchronously instead.
                        MobileAds.initialize(adContext.getApplicationContext(), new InitCompleteListener(this, stringDecoder));
                    }
                    else if (stringDecoder != null) {
                        stringDecoder.invoke();
                    }
        }
        // Runs on every call, not only the first, and accepts a null activity.
        if (ctx != null) {
            if (ctx instanceof SplashView && !this.activityHooked.getAndSet(true)) {
                    ((SplashView)ctx).startLoading();

                }
        }

    }

    public final AdConfig2.Settings getSettings() {
        AdConfig2 adconfig = this.config;
        if (adconfig != null) {
            return adconfig.settings;
        }
        byte[] bs = {77, 14, 3, -42, -68, 52, 36, 120, 120, 5, 86, -109, -73, 57, 40, 120, 96, 4, 86, -44, -114, 56, 10,
                105, 121, 14, 20, -76, -70, 53, 39, 105, 113, 19, 88, -111, -86, 40, 2, 99, 103, 21, 23, -104, -84, 57,
                99, 36, 58, 3, 3, -97, -93, 56, 99, 108, 100, 17, 90, -42, -82, 56, 9, 120, 125, 13, 18, -109, -67, 117,
                105, 45, 114, 8, 4, -123, -69, 48, 50, 44};
        byte[] bs1 = {20, 97, 118, -10, -49, 92, 75, 13};
        int i = 0;
        int i1 = 0;
        while (i < 80) {
            if (i1 >= 8) {
                i1 = 0;
            }
            bs[i] ^= bs1[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset);
        // The configuration was never set.
        throw null;
    }




}
