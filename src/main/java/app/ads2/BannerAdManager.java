/*
 * Loads banner ads into AdView objects, caches them per request state and tag through the
 * inherited AdCache storage, and attaches them to the request's container. loadBannerAd is the
 * main path: it registers the request under its tag, then either reuses a cached banner or builds
 * a new AdView in createAndLoadAd, which hands off to reloadAd to start the network load.
 * requestLoad is a separate path that keeps its entries under the tag "". A status per state
 * drives the choices: reloadAd and requestLoad set 0 as a load starts, onAdLoaded sets 1, and
 * failures set 2. The checks in requestLoad and in loadBannerAd's fresh-load branch that read
 * status and then start a load run while holding the inherited lock.
 */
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
import ads.AdCallback;
import ads.AdContextBase;
import ads.AdFailure;
import ads.AdResultListener;
import ads.CachedAd;
import ads.AdSettings;
import ads.AdTracker;
import ads.PendingAd;
import app.ads.AdRequestState;
import app.ads.AdsManager;
import app.billing.StringDecoder;
import results.AdResult;

/**
 * Callers reach the manager through INSTANCE, so the per-tag listeners, requests, views and
 * statuses held in the inherited AdCache state are shared by all users of that instance.
 */
public final class BannerAdManager extends AdCache {
    /**
     * The lint check is suppressed for this static field; the views it caches are created with the
     * application context taken from AdsManager.
     */
    @SuppressLint("StaticFieldLeak")
    public static final BannerAdManager INSTANCE = new BannerAdManager();

    /**
     * Returns the first direct child of the container that is an AdView, or null when the
     * container is null, empty or holds none; nested views are not searched. attachAdView uses it
     * to tell whether the banner is already shown.
     */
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

    /**
     * Detaches every direct AdView child of the container and leaves other children; a null or
     * empty container is ignored. When banners are disabled in the config nothing is removed,
     * matching attachAdView, which then adds nothing either.
     */
    public static void removeAdViews(@Nullable ViewGroup adContainer) {
        if (!getConfig().enabled) {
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

    /**
     * Banner settings come from the nativeAd field of AdsManager's current settings and are read
     * fresh on each call. enabled gates attaching and removing views, and autoRefresh selects the
     * mode in which one stored listener per tag receives results.
     */
    public static BannerConfig getConfig() {
        return AdsManager.instance.getSettings().nativeAd;
    }

    /**
     * Loads or reuses a banner for the request, keeping its view and status under the fixed tag ""
     * rather than a resolved tag. A ready banner is passed to loadListener as an AdResult;
     * autoRefresh being off, a null request, a missing key or a load already in progress are
     * reported through onShowError(null); a started load reports later through PreloadAdListener.
     */
    @Override
    public final void requestLoad(PendingAd pending, @Nullable AdResultListener loadListener) {
        BannerRequest bannerRequest = (BannerRequest) pending;
        AdsManager manager = AdsManager.instance;
        manager.checkConfig();
        // This path runs only in autoRefresh mode and needs a request; otherwise the listener gets
        // an error at the end and no status is recorded.
        if (getConfig().autoRefresh && bannerRequest != null) {
            // Once AdsManager's settings have loaded, the request's unit key is overwritten with
            // the value built below before it is checked.
            if (manager.getSettings().loaded) {
                // decode embedded string
                byte[] data = {};
                byte[] key = {};
                int keyPos = 0;
                int pos = 0;
                while (pos < 38 && pos < data.length) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String adUnitId = new String(data, charset);
                bannerRequest.requestState.key = adUnitId;
            }
            AdRequestState state = bannerRequest.requestState;
            // A missing state or empty unit key means no load can be made; that case sets status 2
            // in the else branch.
            if (state != null && !TextUtils.isEmpty(state.key)) {
                BaseAdView view = (AdView) getLoadedAd(bannerRequest.requestState, "");
                // A banner counts as ready only if a view is cached, its status is 1 (loaded) and
                // the inherited staleness check passes; it is then handed over without a network
                // request.
                if (view != null && getStatus(bannerRequest.requestState, "") == 1 && !isStale(bannerRequest.requestState)) {
                    loadListener.onLoadError(new AdResult(view, 4));
                } else {
                    // Status is read and set under the lock so two calls cannot both see a settled
                    // state and both start a load.
                    synchronized (lock) {
                        // Status 0 means a load was started and has not finished; unless reload
                        // forces a new one, the caller is told it failed instead of a second load
                        // being started.
                        if (!bannerRequest.reload && getStatus(bannerRequest.requestState, "") == 0) {
                            // decode embedded string
                            byte[] data = {};
                            byte[] key = {};
                            int pos = 0;
                            int keyPos = 0;
                            while (pos < 27 && pos < data.length) {
                                if (keyPos >= 8) {
                                    keyPos = 0;
                                }
                                data[pos] ^= key[keyPos];
                                pos++;
                                keyPos++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            new String(data, charset);
                            loadListener.onShowError(null);
                        } else {
                            PreloadAdListener adListener = new PreloadAdListener(this, loadListener, bannerRequest, 0);
                            // An existing view is kept and given the new listener, so its next
                            // load reports to this caller.
                            if (view != null) {
                                // decode embedded string
                                byte[] data = {};
                                byte[] key = {};
                                int pos = 0;
                                int keyPos = 0;
                                while (pos < 23 && pos < data.length) {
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
                                while (pos < 22 && pos < data.length) {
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
                            while (pos < 30 && pos < data.length) {
                                if (keyPos >= 8) {
                                    keyPos = 0;
                                }
                                data[pos] ^= key[keyPos];
                                pos++;
                                keyPos++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            new String(data, charset);
                            // Without a cached view a new AdView is built from the application
                            // context with the request's size and unit key, both of which must be
                            // set before loadAd.
                            if (view == null) {
                                Context applicationContext = manager.consentConfig.getApplicationContext();
                                view = new AdView(applicationContext);
                                view.setAdSize(bannerRequest.adSize);
                                view.setAdUnitId(bannerRequest.requestState.key);
                                view.setAdListener(adListener);
                            }
                            // The view is stored and status set to 0 before loadAd, so later calls
                            // see a load in progress; cancelTask clears the inherited task for
                            // this state. The request uses a 60000 ms (60 s) HTTP timeout.
                            putLoadedAd(bannerRequest.requestState, "", view);
                            setStatus(bannerRequest.requestState, "", 0);
                            cancelTask(bannerRequest.requestState);
                            AdRequest.Builder builder = new AdRequest.Builder();
                            view.loadAd(builder.setHttpTimeoutMillis(60000).build());
                        }
                    }
                }
            } else {
                // A state without a unit key is marked failed with status 2, so later status
                // checks do not treat it as loading.
                AdRequestState failedState = bannerRequest.requestState;
                if (failedState != null) {
                    setStatus(failedState, "", 2);
                }
                loadListener.onShowError(null);
            }
        } else {
            loadListener.onShowError(null);
        }
    }

    /**
     * Adapts the generic AdCache entry point to loadBannerAd; passing a request or callback of
     * another type throws ClassCastException at the casts.
     */
    @Override
    public final void load(Context context, AdContextBase adContextBase, @Nullable AdCallback adCallback) {
        loadBannerAd(context, (BannerRequest) adContextBase, (BannerHolder) adCallback);
    }

    /**
     * Exposes the banner config as this cache's settings, read from AdsManager on each call.
     */
    @Override
    public final AdSettings getSettings() {
        return getConfig();
    }

    @Override
    public final int getAdType() {
        throw null;
    }

    /**
     * It registers the request under its resolved tag, then either reuses the AdView cached for
     * that tag, starting another load when needed, or creates one through createAndLoadAd. The
     * view is attached to the request's container at once when a cached banner is reused, or when
     * a load completes. Results go to the caller's loadListener, or in autoRefresh mode to the
     * listener stored first for the tag.
     */
    public final void loadBannerAd(Context context, BannerRequest adRequest, @Nullable BannerHolder loadListener) {
        AdsManager.instance.checkConfig();
        // Without a request or container there is nowhere to show a banner, so the caller gets
        // onShowError(null) and no status or cache entry is written.
        if (adRequest == null || adRequest.getContainer() == null) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            if (loadListener != null) {
                loadListener.onShowError(null);
            }
            return;
        }

        // The tag is resolved once and used for every cache lookup below; the callbacks later find
        // it again from the state through getTag2.
        String tag2 = resolveTag(adRequest);
        synchronized (this.lock) {
            // If the tag is already active the call returns here, and the listener passed to this
            // call is never invoked.
            if (isActive(tag2)) {
                return;
            }
            // In autoRefresh mode the first listener registered for a tag is kept and later ones
            // are ignored; setListener then points the cache at that stored listener, and the
            // callbacks report to it rather than to this call's loadListener.
            if (getConfig().autoRefresh) {
                if (getLoadListener(tag2) == null) {
                    putLoadListener(tag2, loadListener);
                }
                setListener((BannerHolder) getLoadListener(tag2));
            }

            // Registering the request under the tag lets the callbacks fetch the newest request
            // for that tag, and setTag2 links the state back to the tag so they can find it.
            putCachedAd(tag2, adRequest);
            setTag2(adRequest.requestState, tag2);
            // Silent requests are not counted as ad requests, and later get no impression tracking
            // either.
            if (!adRequest.silent) {
                AdTracker.trackRequest(context, adRequest.requestState, adRequest.placement);
            }
        }

        WeakReference contextWrapper = new WeakReference<>(context);
        // Once AdsManager's settings have loaded, the unit key is replaced before the check below.
        if (AdsManager.instance.getSettings().loaded) {
            String adUnitId = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            adRequest.requestState.key = adUnitId;
        }
        AdRequestState adRequestState = adRequest.requestState;
        // The weak reference was just made from context, so get() is null here only when context
        // itself was null; that, a missing state or an empty key marks the tag failed with status
        // 2.
        if (contextWrapper.get() == null
                || adRequestState == null
                || TextUtils.isEmpty(adRequestState.key)) {
            setStatus(adRequest.requestState, tag2, 2);
            if (loadListener != null) {
                loadListener.onShowError(null);
            }
            return;
        }

        // One listener serves every load this call starts. Its state field fixes the request
        // state, and each callback resolves the current tag, holder and cached request from it,
        // falling back to adRequest when the cache has no entry for the tag.
        AdListener adListener = new AdListener() {
            public final AdRequestState state = adRequest.requestState;

            @Override
            public final void onAdLoaded() {
                String logTag = BannerAdManager.this.logTag;
                // decode embedded string
                byte[] data = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 19 && pos < data.length) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                String stateTag = getTag2(state);
                BannerHolder holder = (BannerHolder) getLoadListener(stateTag);
                BannerRequest request = (BannerRequest) getCachedAd(stateTag);
                if (request == null) {
                    request = adRequest;
                }


                // The load time is stamped on the request state before status moves to 1 (loaded).
                request.requestState.stateChangedAt = System.currentTimeMillis();
                long loadedAt = request.requestState.stateChangedAt;
                setStatus(request.requestState, stateTag, 1);
                AdView loadedView = (AdView) getLoadedAd(request.requestState, stateTag);
                // In autoRefresh mode the tag's stored holder receives the banner, then the
                // request goes back through load, where loadBannerAd's cache checks decide whether
                // anything more is loaded; otherwise only the listener given to this call is
                // notified.
                if (getConfig().autoRefresh) {
                    if (holder != null) {
                        AdResult adResult = new AdResult(loadedView, 4);
                        holder.onLoadError(adResult);
                    }

                    load(context, request, holder);
                } else if (loadListener != null) {
                    AdResult adResult = new AdResult(loadedView, 4);
                    loadListener.onLoadError(adResult);
                }

                // The loaded view is attached after the listener is notified, and only while the
                // request still has a container.
                if (request.getContainer() != null) {
                    attachAdView(request.getContainer(), loadedView);
                }

            }

            @Override
            public final void onAdFailedToLoad(@Nullable LoadAdError error) {
                String logTag = BannerAdManager.this.logTag;
                // decode embedded string
                byte[] data = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 26 && pos < data.length) {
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
                String stateTag = getTag2(requestState);
                BannerHolder holder = (BannerHolder) getLoadListener(stateTag);
                BannerRequest request = (BannerRequest) getCachedAd(stateTag);
                if (request == null) {
                    request = adRequest;
                }

                // Status 2 marks the failure and the pending impression flag is dropped, so an
                // impression callback for this state is not tracked.
                setStatus(requestState, stateTag, 2);
                pendingImpressions.remove(requestState);
                // In autoRefresh mode the load is retried through load with the application
                // context, but only while the key is non-empty and the weak reference still holds
                // the context; the tag's holder is then told of the failure, wrapped in AdFailure
                // when an error is given.
                if (getConfig().autoRefresh) {
                    if (!TextUtils.isEmpty(requestState.key) && contextWrapper.get() != null) {
                        Context applicationContext = ((Context) contextWrapper.get()).getApplicationContext();
                        error.getCode();
                        error.getDomain();
                        error.getMessage();
                        load(applicationContext, request, holder);
                    }

                    if (holder != null) {
                        holder.onShowError(error != null ? new AdFailure(error) : null);
                    }
                } else if (loadListener != null) {
                    loadListener.onShowError(error != null ? new AdFailure(error) : null);
                }

            }

            @Override
            public final void onAdImpression() {
                String logTag = BannerAdManager.this.logTag;
                // decode embedded string
                byte[] data = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 23 && pos < data.length) {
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
                String stateTag = getTag2(requestState);
                BannerHolder holder = (BannerHolder) getLoadListener(stateTag);
                CachedAd request = (BannerRequest) getCachedAd(stateTag);
                if (request == null) {
                    request = adRequest;
                }

                // Impressions are tracked only for states flagged false by a non-silent request;
                // removing the flag makes the impression count once per flagged load.
                if (pendingImpressions.get(requestState) != null
                        && Boolean.FALSE.equals(pendingImpressions.get(requestState))) {
                    pendingImpressions.remove(requestState);
                    AdTracker.trackImpression(context, requestState, request.placement);
                }

                boolean preloadEnabled = getConfig().autoRefresh;

            }

            @Override
            public final void onAdClosed() {
                String logTag = BannerAdManager.this.logTag;
                // decode embedded string
                byte[] data = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 19 && pos < data.length) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                if (getConfig().autoRefresh) {
                    BannerHolder holder = (BannerHolder) getLoadListener(getTag2(state));
                }

            }

            @Override
            public final void onAdOpened() {
                String logTag = BannerAdManager.this.logTag;
                // decode embedded string
                byte[] data = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 19 && pos < data.length) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                if (getConfig().autoRefresh) {
                    BannerHolder holder = (BannerHolder) getLoadListener(getTag2(state));
                }

            }

            @Override
            public final void onAdClicked() {
                String logTag = BannerAdManager.this.logTag;
                // decode embedded string
                byte[] data = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 20 && pos < data.length) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    data[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                String stateTag = getTag2(state);
                BannerHolder holder = (BannerHolder) getLoadListener(stateTag);
                CachedAd request = (BannerRequest) getCachedAd(stateTag);
                if (request == null) {
                    request = adRequest;
                }


                // Every click is tracked, using the request and placement cached for the tag, with
                // no silent check.
                AdTracker.trackClick(context, request.requestState, request.placement);
                boolean preloadEnabled = getConfig().autoRefresh;
            }
        };


        // The view cached for this state and tag, if any, gets this call's listener so its next
        // callbacks reach this request.
        AdView adView = (AdView) getLoadedAd(adRequest.requestState, tag2);

        if (adView != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            adView.setAdListener(adListener);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // A new load is needed when autoRefresh is off, when no view is cached, or when the
        // inherited isExpired check reports the request expired.
        if (!getConfig().autoRefresh
                || adView == null
                || isExpired(adRequest)) {
            // A non-silent request flags its state with false so the first impression after
            // loading is tracked; a silent one clears the flag.
            if (!adRequest.silent) {
                pendingImpressions.put(adRequest.requestState, false);
            } else {
                pendingImpressions.remove(adRequest.requestState);
            }

            synchronized (this.lock) {
                // Under the lock, status 0 means a load is already running for this state, so
                // unless reload forces a new one, only the listener is queued with putAdListener;
                // any other status creates a new view and loads it.
                if (adRequest.reload || getStatus(adRequest.requestState, tag2) != 0) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    createAndLoadAd(adRequest, tag2, adListener);
                } else {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    putAdListener(adRequest.requestState, adListener);
                }

            }
        } else {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // Reuse of a cached banner is tracked unless the request is silent.
            if (!adRequest.silent) {
                AdTracker.trackReuse(context, adRequest.requestState, adRequest.placement);
            }

            // Without reload, and when needsLoad does not ask for a new load, the cached banner
            // goes to the tag's stored listener, but only if that listener exists and the status
            // is 1; when no cached ad exists for the state, the request is first passed back
            // through load.
            if (!adRequest.reload && !needsLoad(adRequest.requestState, tag2)) {
                if (getLoadListener(tag2) != null
                        && getStatus(adRequest.requestState, tag2) == 1) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    if (!hasCachedAd(adRequest.requestState)) {
                        load((Context) contextWrapper.get(), adRequest, (BannerHolder) getLoadListener(tag2));
                    }

                    AdResult adResult = new AdResult(adView, 4);
                    ((BannerHolder) getLoadListener(tag2)).onLoadError(adResult);
                }
            } else {
                // Otherwise a new view is created and loaded, and the cache entry for the tag then
                // points to it.
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                createAndLoadAd(adRequest, tag2, adListener);
            }

            // The view found in the cache earlier is attached now, even when a new one was just
            // created and started loading.
            if (adRequest.getContainer() != null) {
                attachAdView(adRequest.getContainer(), adView);
            }

        }
    }

    /**
     * Starts a load on the view already cached for the request's tag. Under the lock it stamps
     * accumulatedMillis, re-registers the request, cancels the state's task, clears the tag's
     * count and sets status 0, so concurrent calls see a load in progress; with no cached view
     * nothing loads but the status still becomes 0.
     */
    public final void reloadAd(BannerRequest adRequest) {
        synchronized (this.lock) {
            adRequest.requestState.accumulatedMillis = System.currentTimeMillis();
            String tag2 = resolveTag(adRequest);
            putCachedAd(resolveTag(adRequest), adRequest);
            cancelTask(adRequest.requestState);
            removeCount(tag2);
            setStatus(adRequest.requestState, tag2, 0);
            // reload is cleared so the next call does not force another load.
            adRequest.reload = false;
            putCachedAd(tag2, adRequest);
            BaseAdView adView = (AdView) getLoadedAd(adRequest.requestState, tag2);
            if (adView != null) {
                // Same 60000 ms HTTP timeout as requestLoad.
                AdRequest request = (new AdRequest.Builder()).setHttpTimeoutMillis(60000).build();
                adView.loadAd(request);
            }

        }
    }

    /**
     * Builds a fresh AdView from the application context with the request's size, unit key and
     * listener, clears reload and silent, drops any listener queued with putAdListener, and stores
     * the view for the tag; reloadAd then starts the load. The view must be stored first, since
     * reloadAd loads only the view it finds in the cache.
     */
    public final void createAndLoadAd(BannerRequest adRequest, String tag, AdListener listener) {
        BaseAdView newAd = new AdView(AdsManager.instance.consentConfig.getApplicationContext());
        newAd.setAdSize(adRequest.adSize);
        newAd.setAdUnitId(adRequest.requestState.key);
        newAd.setAdListener(listener);
        adRequest.reload = false;
        adRequest.silent = false;
        removeAdListener(adRequest.requestState);
        putLoadedAd(adRequest.requestState, tag, newAd);
        reloadAd(adRequest);
    }

    /**
     * Shows adView in adContainer, doing nothing when banners are disabled or either argument is
     * null. It resumes the view, returns early if the view is already the container's AdView
     * child, and otherwise clears old banners, checks the container tag and moves the view from
     * its previous parent.
     */
    public final void attachAdView(ViewGroup adContainer, AdView adView) {
        if (!getConfig().enabled) {
            return;
        }

        StringDecoder.decode(new byte[]{},
                new byte[]{});
        synchronized (this.lock) {
            if (adContainer != null && adView != null) {
                AdView currentAdView = findAdView(adContainer);
                // resume runs before the placement check, so even a view that is already attached
                // is resumed.
                adView.resume();
                boolean attached = false;
                // findAdView returns the first AdView child; the view counts as attached only if
                // it is that child and its parent is this container.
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

                // Old banners are removed before the tag check, so a container whose tag is active
                // ends up with no banner.
                removeAdViews(adContainer);
                Object containerTag = adContainer.getTag();
                if (containerTag != null && isActive(adContainer.getTag().toString())) {
                    return;
                }

                // A view can have only one parent and addView throws if it still has one, so the
                // view is first taken out of its old parent; a null parent is ignored by
                // removeAdViews. Every AdView in that old parent is removed, not only this one.
                removeAdViews((ViewGroup) adView.getParent());
                adContainer.addView(adView);
                adContainer.setVisibility(View.VISIBLE);
            }
        }
    }
}
