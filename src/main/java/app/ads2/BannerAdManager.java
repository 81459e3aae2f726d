package app.ads2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import ads.AdCache;
import ads.AdCache.AdLoadObserver;
import ads.AdCallback;
import ads.AdContextBase;
import ads.AdFailure;
import ads.AdRequestBase;
import ads.AdSettings;
import ads.AdTracker;
import ads.PendingAd;
import app.ads.AdRequestState;
import app.ads.AdsManager;
import app.billing.StringDecoder;

public final class BannerAdManager extends AdCache {
    @SuppressLint("StaticFieldLeak")
    public static final BannerAdManager INSTANCE = new BannerAdManager();

    @Nullable
    public static AdView findAdView(@Nullable ViewGroup adContainer) {
        if (adContainer != null && adContainer.getChildCount() > 0) {
            int childCount = adContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View v = adContainer.getChildAt(i);
                if (v instanceof AdView) {
                    return (AdView) v;
                }
            }
        }
        return null;
    }

    public static void removeAdViews(@Nullable ViewGroup adContainer) {
        if (!getConfig().attachEnabled) {
            return;
        }
        if (adContainer != null && adContainer.getChildCount() > 0) {
            int childCount = adContainer.getChildCount();
            // walk backwards so removals don't shift the children still to be checked
            for (int i = childCount - 1; i >= 0; i--) {
                View v = adContainer.getChildAt(i);
                if (v instanceof AdView) {
                    adContainer.removeView(v);
                }
            }
        }
    }

    public static BannerConfig getConfig() {
        return AdsManager.INSTANCE.getSettings().bannerConfig;
    }

    @Override
    public final void requestLoad(PendingAd pending, @Nullable AdLoadObserver loadListener) {
        BannerRequest bannerRequest = (BannerRequest) pending;
        AdsManager manager = AdsManager.INSTANCE;
        manager.checkConfig();
        if (getConfig().preloadEnabled && bannerRequest != null) {
            if (manager.getSettings().overrideAdUnit) {
                // decode embedded string
                byte[] data = {};
                byte[] key = {};
                int keyPos = 0;
                int pos = 0;
                while (pos < 38) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String adUnitId = new String(data, charset);
                bannerRequest.state.adUnitId = adUnitId;
            }
            AdRequestState state = bannerRequest.state;
            if (state != null && !TextUtils.isEmpty(state.adUnitId)) {
                BaseAdView view = (AdView) getLoadedAd(bannerRequest.state, "");
                if (view != null && getStatus(bannerRequest.state, "") == 1 && !isOutdated(bannerRequest.state)) {
                    loadListener.onLoaded(new AdResult(view, 4));
                } else {
                    synchronized (lock) {
                        if (!bannerRequest.force && getStatus(bannerRequest.state, "") == 0) {
                            // decode embedded string
                            byte[] data = {};
                            byte[] key = {};
                            int pos = 0;
                            int keyPos = 0;
                            while (pos < 27) {
                                if (keyPos >= 8) {
                                    keyPos = 0;
                                }
                                data[pos] ^= key[keyPos];
                                pos++;
                                keyPos++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            new String(data, charset);
                            loadListener.onFailed(null);
                        } else {
                            PreloadAdListener adListener = new PreloadAdListener(this, loadListener, bannerRequest, 0);
                            if (view != null) {
                                // decode embedded string
                                byte[] data = {};
                                byte[] key = {};
                                int pos = 0;
                                int keyPos = 0;
                                while (pos < 23) {
                                    if (keyPos >= 8) {
                                        keyPos = 0;
                                    }
                                    data[pos] ^= key[keyPos];
                                    pos++;
                                    keyPos++;
                                }
                                Charset charset = StandardCharsets.UTF_8;
                                new String(data, charset);
                                view.setAdListener(adListener);
                            } else {
                                // decode embedded string
                                byte[] data = {};
                                byte[] key = {};
                                int pos = 0;
                                int keyPos = 0;
                                while (pos < 22) {
                                    if (keyPos >= 8) {
                                        keyPos = 0;
                                    }
                                    data[pos] ^= key[keyPos];
                                    pos++;
                                    keyPos++;
                                }
                                Charset charset = StandardCharsets.UTF_8;
                                new String(data, charset);
                            }
                            // decode embedded string
                            byte[] data = {};
                            byte[] key = {};
                            int pos = 0;
                            int keyPos = 0;
                            while (pos < 30) {
                                if (keyPos >= 8) {
                                    keyPos = 0;
                                }
                                data[pos] ^= key[keyPos];
                                pos++;
                                keyPos++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            new String(data, charset);
                            if (view == null) {
                                Context applicationContext = manager.consentConfig.getApplicationContext();
                                view = new AdView(applicationContext);
                                view.setAdSize(bannerRequest.adSize);
                                view.setAdUnitId(bannerRequest.state.adUnitId);
                                view.setAdListener(adListener);
                            }
                            putLoadedAd(bannerRequest.state, "", view);
                            setStatus(bannerRequest.state, "", 0);
                            cancelTask(bannerRequest.state);
                            AdRequest.Builder builder = new AdRequest.Builder();
                            view.loadAd(builder.setHttpTimeoutMillis(60000).build());
                        }
                    }
                }
            } else {
                AdRequestState failedState = bannerRequest.state;
                if (failedState != null) {
                    setStatus(failedState, "", 2);
                }
                loadListener.onFailed(null);
            }
        } else {
            loadListener.onFailed(null);
        }
    }

    @Override
    public final void loadAd(Context context, AdContextBase adContextBase, @Nullable AdCallback adCallback) {
        loadBannerAd(context, (BannerAdRequest) adContextBase, (BannerHolder) adCallback);
    }

    @Override
    public final AdSettings getAdConfig() {
        return getConfig();
    }

    @Override
    public final int getAdType() {
        throw null;
    }

    public final void loadBannerAd(Context context, BannerAdRequest adRequest, @Nullable BannerHolder loadListener) {
        AdsManager.INSTANCE.checkConfig();
        if (adRequest == null || adRequest.getContainer() == null) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            if (loadListener != null) {
                loadListener.onFailed(null);
            }
            return;
        }

        String tag2 = getTag2(adRequest);
        synchronized (this.lock) {
            if (isActive(tag2)) {
                return;
            }
            if (getConfig().preloadEnabled) {
                if (getLoadListener(tag2) == null) {
                    putLoadListener(tag2, loadListener);
                }
                load((BannerHolder) getLoadListener(tag2));
            }

            putCachedAd(tag2, adRequest);
            setTag2(adRequest.state, tag2);
            if (!adRequest.silent) {
                AdTracker.trackRequest(context, adRequest.state, adRequest.placement);
            }
        }

        WeakReference contextWrapper = new WeakReference<>(context);
        if (AdsManager.INSTANCE.getSettings().overrideAdUnit) {
            String adUnitId = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            adRequest.state.adUnitId = adUnitId;
        }
        AdRequestState adRequestState = adRequest.state;
        if (contextWrapper.get() == null
                || adRequestState == null
                || TextUtils.isEmpty(adRequestState.adUnitId)) {
            setStatus(adRequest.state, tag2, 2);
            if (loadListener != null) {
                loadListener.onFailed(null);
            }
            return;
        }

        AdListener adListener = new AdListener() {
            public final AdRequestState state = adRequest.state;

            @Override
            public final void onAdLoaded() {
                String logTag = tag;
                // decode embedded string
                byte[] data = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 19) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                String stateTag = getStateTag(state);
                BannerHolder holder = (BannerHolder) getLoadListener(stateTag);
                BannerAdRequest request = (BannerAdRequest) getCachedAd(stateTag);
                if (request == null) {
                    request = adRequest;
                }


                request.state.loadedAt = System.currentTimeMillis();
                long loadedAt = request.state.loadedAt;
                setStatus(request.state, stateTag, 1);
                AdView loadedView = (AdView) getLoadedAd(request.state, stateTag);
                if (getConfig().preloadEnabled) {
                    if (holder != null) {
                        AdResult adResult = new AdResult(loadedView, 4);
                        System.currentTimeMillis();
                        holder.onLoaded(adResult);
                    }

                    preloadNext(context, request, holder);
                } else if (loadListener != null) {
                    AdResult adResult = new AdResult(loadedView, 4);
                    System.currentTimeMillis();
                    loadListener.onLoaded(adResult);
                }

                if (request.getContainer() != null) {
                    attachAdView(request.getContainer(), loadedView);
                }

            }

            @Override
            public final void onAdFailedToLoad(@Nullable LoadAdError error) {
                String logTag = tag;
                // decode embedded string
                byte[] data = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 26) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                AdRequestState requestState = state;
                String stateTag = getStateTag(requestState);
                BannerHolder holder = (BannerHolder) getLoadListener(stateTag);
                BannerAdRequest request = (BannerAdRequest) getCachedAd(stateTag);
                if (request == null) {
                    request = adRequest;
                }

                setStatus(requestState, stateTag, 2);
                pendingImpressions.remove(requestState);
                if (getConfig().preloadEnabled) {
                    if (!TextUtils.isEmpty(requestState.adUnitId) && contextWrapper.get() != null) {
                        Context applicationContext = ((Context) contextWrapper.get()).getApplicationContext();
                        error.getCode();
                        error.getDomain();
                        error.getMessage();
                        retryLoad(applicationContext, request, stateTag, holder);
                    }

                    if (holder != null) {
                        holder.onFailed(error != null ? new AdFailure(error) : null);
                    }
                } else if (loadListener != null) {
                    loadListener.onFailed(error != null ? new AdFailure(error) : null);
                }

            }

            @Override
            public final void onAdImpression() {
                String logTag = tag;
                // decode embedded string
                byte[] data = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 23) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                AdRequestState requestState = state;
                String stateTag = getStateTag(requestState);
                BannerHolder holder = (BannerHolder) getLoadListener(stateTag);
                AdRequestBase request = (BannerAdRequest) getCachedAd(stateTag);
                if (request == null) {
                    request = adRequest;
                }

                if (pendingImpressions.get(requestState) != null
                        && Boolean.FALSE.equals(pendingImpressions.get(requestState))) {
                    pendingImpressions.remove(requestState);
                    AdTracker.trackImpression(context, requestState, request.placement);
                }

                boolean preloadEnabled = getConfig().preloadEnabled;

            }

            @Override
            public final void onAdClosed() {
                String logTag = tag;
                // decode embedded string
                byte[] data = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 19) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                if (getConfig().preloadEnabled) {
                    BannerHolder holder = (BannerHolder) getLoadListener(getStateTag(state));
                }

            }

            @Override
            public final void onAdOpened() {
                String logTag = tag;
                // decode embedded string
                byte[] data = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 19) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                if (getConfig().preloadEnabled) {
                    BannerHolder holder = (BannerHolder) getLoadListener(getStateTag(state));
                }

            }

            @Override
            public final void onAdClicked() {
                String logTag = tag;
                // decode embedded string
                byte[] data = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 20) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                String stateTag = getStateTag(state);
                BannerHolder holder = (BannerHolder) getLoadListener(stateTag);
                AdRequestBase request = (BannerAdRequest) getCachedAd(stateTag);
                if (request == null) {
                    request = adRequest;
                }


                AdTracker.trackClick(context, request.state, request.placement);
                boolean preloadEnabled = getConfig().preloadEnabled;
            }
        };


        AdView adView = (AdView) getLoadedAd(adRequest.state, tag2);

        if (adView != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            adView.setAdListener(adListener);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (!getConfig().preloadEnabled
                || adView == null
                || isExpired(adRequest)) {
            if (!adRequest.silent) {
                pendingImpressions.put(adRequest.state, false);
            } else {
                pendingImpressions.remove(adRequest.state);
            }

            synchronized (this.lock) {
                if (adRequest.reload || getStatus(adRequest.state, tag2) != 0) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    createAndLoadAd(adRequest, tag2, adListener);
                } else {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    putAdListener(adRequest.state, adListener);
                }

            }
        } else {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            if (!adRequest.silent) {
                AdTracker.trackReuse(context, adRequest.state, adRequest.placement);
            }

            if (!adRequest.reload && !needsLoad(adRequest.state, tag2)) {
                if (getLoadListener(tag2) != null
                        && getStatus(adRequest.state, tag2) == 1) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    if (!hasCachedAd(adRequest.state)) {
                        preloadNext((Context) contextWrapper.get(), adRequest, (BannerHolder) getLoadListener(tag2));
                    }

                    AdResult adResult = new AdResult(adView, 4);
                    ((BannerHolder) getLoadListener(tag2)).onLoaded(adResult);
                }
            } else {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                createAndLoadAd(adRequest, tag2, adListener);
            }

            if (adRequest.getContainer() != null) {
                attachAdView(adRequest.getContainer(), adView);
            }

        }
    }

    public final void reloadAd(BannerAdRequest adRequest) {
        synchronized (this.lock) {
            adRequest.state.requestedAt = System.currentTimeMillis();
            String tag2 = getTag2(adRequest);
            putCachedAd(getTag2(adRequest), adRequest);
            cancelTask(adRequest.state);
            clearEntry(tag2);
            setStatus(adRequest.state, tag2, 0);
            adRequest.reload = false;
            putCachedAd(tag2, adRequest);
            BaseAdView adView = (AdView) getLoadedAd(adRequest.state, tag2);
            if (adView != null) {
                AdRequest request = (new AdRequest.Builder()).setHttpTimeoutMillis(60000).build();
                adView.loadAd(request);
            }

        }
    }

    public final void createAndLoadAd(BannerAdRequest adRequest, String tag, AdListener listener) {
        BaseAdView newAd = new AdView(AdsManager.INSTANCE.consentConfig.getApplicationContext());
        newAd.setAdSize(adRequest.adSize);
        newAd.setAdUnitId(adRequest.state.adUnitId);
        newAd.setAdListener(listener);
        adRequest.reload = false;
        adRequest.silent = false;
        removeAdListener(adRequest.state);
        putLoadedAd(adRequest.state, tag, newAd);
        reloadAd(adRequest);
    }

    public final void attachAdView(ViewGroup adContainer, AdView adView) {
        if (!getConfig().attachEnabled) {
            return;
        }

        StringDecoder.decode(new byte[]{},
                new byte[]{});
        synchronized (this.lock) {
            if (adContainer != null && adView != null) {
                AdView currentAdView = findAdView(adContainer);
                adView.resume();
                boolean attached = false;
                if (currentAdView == adView) {
                    ViewParent parent = adView.getParent();
                    if (parent != null && parent == adContainer) {
                        attached = true;
                    }
                }

                if (attached) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
                }

                removeAdViews(adContainer);
                Object containerTag = adContainer.getTag();
                if (containerTag != null && isActive(adContainer.getTag().toString())) {
                    return;
                }

                removeAdViews((ViewGroup) adView.getParent());
                adContainer.addView(adView);
                adContainer.setVisibility(0);
            }
        }
    }
}
