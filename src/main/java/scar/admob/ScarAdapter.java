/*
 * Singleton adapter that fetches the shared settings from AdsManager on every call, so a change to
 * adType or adConfig takes effect on the next load, readiness check or show. Loading runs load,
 * then loadAd, which picks InterstitialProvider for adType 1 or AppOpenManager for adType 2 and
 * wraps the caller's listener in the matching load callback. The static showAd sends every show to
 * InterstitialProvider with an InterstitialAdEventForwarder. The config it passes on depends on
 * whether adConfig has a key.
 */
package scar.admob;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

import ads.AdCallback;
import ads.AdContextBase;
import ads.AdLoadContext;
import ads.AdManagerBase;
import ads.AdSettings;

import ads.interstitial.InterstitialParams;
import ads.interstitial.InterstitialProvider;

import app.ads.AdsManager;

import ads.AdEventListener;

import appopen.AppOpenManager;

/**
 * <p>Routes loading and showing of ads to the interstitial or the app open provider,
 * depending on the ad type of the current settings.</p>
 */
public final class ScarAdapter extends AdManagerBase
{
    /**
     * Created eagerly when the class loads, so getInstance only returns this final field.
     */
    public static final ScarAdapter INSTANCE = new ScarAdapter();

    public static synchronized ScarAdapter getInstance()
    {
        return INSTANCE;
    }

    public static AdRequestState getAdConfig()
    {
        // Read fresh on every call; a null AdsManager.instance or null settings throws
        // NullPointerException here and in every caller.
        return AdsManager.instance.getSettings().adHolder;
    }

    public static boolean isConfigured()
    {
        final AdRequestState adRequestState = getAdConfig();
        // TextUtils.isEmpty is true for both null and zero-length keys, so either one counts as
        // not configured.
        return adRequestState.adConfig != null && !TextUtils.isEmpty(adRequestState.adConfig.key);
    }

    @Override
    public int getAdType()
    {
        // Returns 0 whatever adType the settings hold.
        return 0;
    }

    @Override
    public AdSettings getSettings()
    {
        return getAdConfig();
    }

    @Override
    public void load(Context context, AdContextBase state, @Nullable AdCallback listener)
    {
        // Precondition: state must be an InterstitialAdRequest, which createLoadContext produces,
        // and listener an InterstitialAdListener or null, or ClassCastException is thrown.
        loadAd(context, (InterstitialAdRequest) state, (InterstitialAdListener) listener);
    }

    @Override
    public AdLoadContext createLoadContext(app.ads.AdRequestState config)
    {
        return new InterstitialAdRequest(config, true);
    }

    @Override
    public boolean isReady(app.ads.AdRequestState config)
    {
        final AdRequestState adRequestState = getAdConfig();
        // The passed config is tested for null, not the stored adConfig; with adType 1 and a null
        // config, neither typed branch runs and the fallback decides.
        final boolean interstitial = adRequestState.adType == 1 && config != null;
        if (interstitial)
        {
            return InterstitialProvider.getInstance().isReady(config);
        }
        else
        {
            final boolean appOpen = adRequestState.adType == 2 && config != null;
            if (appOpen)
            {
                return AppOpenManager.INSTANCE.isReady(config);
            }
            else
            {
                // Fallback is true if the provider is ready for its own configured placement or
                // for null.
                return InterstitialProvider.getInstance().isReady(InterstitialProvider.getConfig().placement) || InterstitialProvider.getInstance().isReady(null);
            }
        }
    }

    public final void loadAd(Context context, InterstitialAdRequest instanceId, @Nullable InterstitialAdListener listener)
    {
        AdsManager.instance.checkConfig();
        final AdRequestState adRequestState = getAdConfig();
        // Unlike isReady, this tests the stored adConfig, so adType 1 with a null adConfig drops
        // to the app open test.
        final boolean interstitial = adRequestState.adType == 1 && adRequestState.adConfig != null;
        if (interstitial)
        {
            // Decodes an obfuscated string; the result is not used.
            final byte[] encoded = {12, -64, -125, 59, 45, -54, 111, -111, 37, -63, -106, 58, 22, -27, 127, -44, 59, -35};
            final byte[] key = {73, -82, -9, 94, 95, -117, 11, -79};
            int index = 0;
            int keyIndex = 0;
            while (index < 18)
            {
                if (keyIndex >= 8)
                {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            // loading true routes to loadIfValid and false to loadAd; both get the request's
            // requestState and the new callback.
            final boolean checkValid = instanceId.loading;
            // The listener may be null, in which case the callback drops every error.
            final InterstitialAdLoadCallback2 callback = new InterstitialAdLoadCallback2(this, listener);
            if (checkValid)
            {
                InterstitialProvider.getInstance().loadIfValid(context, instanceId.requestState, callback);
            }
            else
            {
                InterstitialProvider.getInstance().loadAd(context, instanceId.requestState, callback);
            }
        }
        else
        {
            // Reached for any adType other than 1, or for adType 1 with a null adConfig.
            final boolean appOpen = adRequestState.adType == 2 && adRequestState.adConfig != null;
            if (appOpen)
            {
                // Decodes an obfuscated string; the result is not used.
                final byte[] encoded = {-98, 44, 111, 71, -99, -4, 6, -73, -73, 45, 122, 70, -82, -51, 18, -40, -85, 39, 117, 99, -117};
                final byte[] key = {-37, 66, 27, 34, -17, -67, 98, -105};
                int index = 0;
                int keyIndex = 0;
                while (index < 21)
                {
                    if (keyIndex >= 8)
                    {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                new String(encoded, StandardCharsets.UTF_8);
                final boolean checkValid = instanceId.loading;
                // The InterstitialAdListener is accepted as AdLoadCallback2, which it implements.
                final AppOpenAdLoadCallback callback = new AppOpenAdLoadCallback(this, listener);
                if (checkValid)
                {
                    AppOpenManager.INSTANCE.loadIfValid(context, instanceId.requestState, callback);
                }
                else
                {
                    AppOpenManager.INSTANCE.loadAd(context, instanceId.requestState, callback);
                }
            }
            else
            {
                // Decodes an obfuscated string; the result is not used.
                final byte[] encoded = {103, -34, 99, -88, -14, -29, 12, 5, 78, -33, 118, -87, -96, -52, 7, 81, 74, -39, 121, -86};
                final byte[] key = {34, -80, 23, -51, -128, -94, 104, 37};
                int index = 0;
                int keyIndex = 0;
                while (index < 20)
                {
                    if (keyIndex >= 8)
                    {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                new String(encoded, StandardCharsets.UTF_8);
            }
        }
    }

    /**
     * Static and independent of adType: every branch below shows through InterstitialProvider, and
     * only the first InterstitialParams argument differs.
     */
    public static void showAd(Activity activity, final DialogAdRequest adConfig, final AdEventListener adHandler)

    {
        // One forwarder serves whichever branch runs; a null adHandler makes it drop every event.
        final InterstitialAdEventForwarder interstitialAdEventForwarder = new InterstitialAdEventForwarder(adHandler);
        if (isConfigured())
        {
            // With a keyed adConfig, that config is the first InterstitialParams argument,
            // followed by the request's five fields.
            InterstitialProvider.getInstance().showWithCallbacks(activity, new InterstitialParams(getAdConfig().adConfig,
            adConfig.placement, adConfig.dialog, adConfig.createdAt, adConfig.kind, adConfig.reloadOnClose), interstitialAdEventForwarder);
        }
        else
        {
            // Without a keyed config, the provider's configured placement is tried first, then
            // null, with a readiness check before each.
            if (InterstitialProvider.getInstance().isReady(InterstitialProvider.getConfig().placement))
            {
                InterstitialProvider.getInstance().showWithCallbacks(activity, new InterstitialParams(InterstitialProvider.getConfig().placement,
                adConfig.placement, adConfig.dialog, adConfig.createdAt, adConfig.kind, adConfig.reloadOnClose), interstitialAdEventForwarder);
            }
            else
            {
                if (InterstitialProvider.getInstance().isReady(null))
                {
                    InterstitialProvider.getInstance().showWithCallbacks(activity, new InterstitialParams(null,
                    adConfig.placement, adConfig.dialog, adConfig.createdAt, adConfig.kind, adConfig.reloadOnClose), interstitialAdEventForwarder);
                }
                else
                {
                    // When neither is ready, it shows with the provider's configured placement,
                    // the same params as the first fallback.
                    InterstitialProvider.getInstance().showWithCallbacks(activity, new InterstitialParams(InterstitialProvider.getConfig().placement,
                    adConfig.placement, adConfig.dialog, adConfig.createdAt, adConfig.kind, adConfig.reloadOnClose), interstitialAdEventForwarder);
                }
            }
        }
    }
}
