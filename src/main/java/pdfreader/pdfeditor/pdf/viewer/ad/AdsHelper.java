/*
 * Loads an adaptive banner into a container view through the shared BannerAdManager singleton,
 * then ties that banner to the hosting activity's lifecycle. The entry point builds a
 * BannerRequest and hands it to the manager. It then registers an observer whose pause, resume and
 * destroy handlers look up the manager's per-container state, keyed by the container's tag string.
 * Resume may reuse, reattach or reload the banner depending on the manager's config and the
 * request's age, pause pauses the loaded view, and destroy tears the view and its bookkeeping
 * down.
 */
package pdfreader.pdfeditor.pdf.viewer.ad;

import android.content.Context;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

import app.billing.StringDecoder;

import app.ads.AdRequestState;
import app.ads.AdsManager;

import app.ads2.AdSizes;
import app.ads2.BannerAdManager;
import app.ads2.BannerHolder;
import app.ads2.BannerRequest;
import results.AdResult;

import ads.CachedAd;

import adconfig.AdUnits;

public final class AdsHelper {
    /**
     * Starts a banner load for adUnitId into view and registers the observer below on activity
     * whether or not the load started. The observer keeps a strong reference to view while it
     * stays registered. listener gets the manager's load outcomes, or onShowError(null) when the
     * activity reference is already empty.
     */
    public static void loadBannerAd(ComponentActivity activity, final ViewGroup view, String adUnitId, BannerHolder listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        BannerAdManager bannerAdManager = BannerAdManager.INSTANCE;
        AdRequestState state = AdUnits.bannerState;
        bannerAdManager.getClass();
        Reference<ComponentActivity> activityRef = new WeakReference<>(activity);
        if (activityRef.get() == null) {
            listener.onShowError(null);
        } else {
            Context context = activityRef.get();
            AdSize adSize = AdSizes.ADAPTIVE_BANNER_SIZE;
            BannerRequest request = new BannerRequest();
            request.adSize = null;
            // Every request built here uses whatever state object AdUnits.bannerState holds at
            // call time, so its timers and tags are shared with other banner requests using that
            // state.
            request.requestState = state;
            request.placement = adUnitId;
            // Only a weak reference to the container goes into the request; onResume rebuilds it
            // and onDestroy clears it.
            request.container = new WeakReference<>(view);
            request.adSize = adSize;
            bannerAdManager.loadBannerAd(context, request, listener);
        }
        // onCreate, onStart and onStop only defer to the interface defaults; the work is in
        // onPause, onResume and onDestroy.
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public final void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public final void onDestroy(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                BannerAdManager bannerAdManager = BannerAdManager.INSTANCE;
                ViewGroup container = view;
                bannerAdManager.getClass();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // An untagged or null container skips all cleanup, since every manager entry is
                // looked up by the tag string.
                if (container != null && container.getTag() != null) {
                    String id = container.getTag().toString();
                    // Count 3 marks the id as destroyed, matching 2 in onPause and 1 in onResume.
                    bannerAdManager.setCount(id, 3);
                    CachedAd cachedAd;
                    // The cached request is removed under the manager's own monitor, so no later
                    // lookup by this id can return it.
                    synchronized (bannerAdManager) {
                        cachedAd = (CachedAd) bannerAdManager.cachedAds.remove(id);
                    }
                    BannerRequest request = (BannerRequest) cachedAd;
                    // With no cached request, any ad view still in the container is detached from
                    // its listener, destroyed and removed.
                    if (request == null) {
                        BaseAdView findAdView = BannerAdManager.findAdView(container);
                        if (findAdView != null) {
                            findAdView.setAdListener(null);
                            findAdView.destroy();
                        }
                        BannerAdManager.removeAdViews(container);
                    } else {
                        bannerAdManager.cancelTask(request.requestState);
                        BaseAdView adView = (AdView) bannerAdManager.getLoadedAd(request.requestState, id);
                        if (BannerAdManager.getConfig().enabled) {
                            // When the manager holds no cached ad for the state, the loaded view
                            // is destroyed and its loaded, status and tag entries are dropped,
                            // along with the manager's global listener; otherwise they are kept.
                            if (!bannerAdManager.hasCachedAd(request.requestState) && adView != null) {
                                bannerAdManager.cancelTask(request.requestState);
                                bannerAdManager.setListener(null);
                                adView.setAdListener(null);
                                adView.destroy();
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                bannerAdManager.removeLoadedAd(request.requestState, id);
                                bannerAdManager.removeStatus(request.requestState, id);
                                bannerAdManager.removeTag(request.requestState);
                            } else {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        } else {
                            // With the config disabled, the view actually found in the container
                            // is destroyed instead of the recorded one.
                            BaseAdView findAdView2 = BannerAdManager.findAdView(container);
                            if (findAdView2 != null) {
                                findAdView2.setAdListener(null);
                                findAdView2.destroy();
                            }
                            bannerAdManager.removeLoadedAd(request.requestState, id);
                            bannerAdManager.removeStatus(request.requestState, id);
                        }
                        bannerAdManager.removeLoadListener(id);
                        BannerAdManager.removeAdViews(container);
                        // Clearing both the request's container link and the container's tag means
                        // a later callback on this container finds no id and returns early.
                        Reference<ViewGroup> weakReference = request.container;
                        if (weakReference != null) {
                            weakReference.get().setTag(null);
                            request.container = null;
                        }
                        bannerAdManager.removeCount(id);
                    }
                }
                DefaultLifecycleObserver.super.onDestroy(owner);
            }

            @Override
            public final void onPause(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleObserver.super.onPause(owner);
                BannerAdManager bannerAdManager = BannerAdManager.INSTANCE;
                ViewGroup container = view;
                bannerAdManager.getClass();
                byte[] data = {};
                byte[] key = {};
                int i = 0;
                int keyIndex = 0;
                while (i < 16 && i < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[i] ^= key[keyIndex];
                    i++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                if (container != null && container.getTag() != null) {
                    String id = container.getTag().toString();
                    // Count 2 marks the id as paused; anything further needs a cached request.
                    bannerAdManager.setCount(id, 2);
                    CachedAd request = (BannerRequest) bannerAdManager.getCachedAd(id);
                    if (request != null) {
                        BaseAdView adView = (AdView) bannerAdManager.getLoadedAd(request.requestState, id);
                        if (adView != null) {
                            adView.pause();
                        }
                        // Marks this id as the active one for the shared state; onResume compares
                        // against it to decide whether a reload can be skipped.
                        bannerAdManager.setTag2(request.requestState, id);
                        if (BannerAdManager.getConfig().enabled) {
                            // Under the manager's lock field, the pending-impression entry for
                            // this state is dropped only when it is FALSE; a TRUE entry survives
                            // the pause.
                            Object object = bannerAdManager.lock;
                            synchronized (object) {
                                if (bannerAdManager.pendingImpressions.get(request.requestState) != null && Boolean.FALSE.equals(bannerAdManager.pendingImpressions.get(request.requestState))) {
                                    bannerAdManager.pendingImpressions.remove(request.requestState);
                                }
                            }
                        } else {
                            BaseAdView findAdView = BannerAdManager.findAdView(container);
                            if (findAdView != null) {
                                findAdView.pause();
                            }
                        }
                    }
                }
            }

            @Override
            public final void onResume(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                DefaultLifecycleObserver.super.onResume(owner);
                BannerAdManager bannerAdManager = BannerAdManager.INSTANCE;
                bannerAdManager.getClass();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AdsManager adsManager = AdsManager.instance;
                adsManager.checkConfig();
                ViewGroup container = view;
                if (container != null && container.getTag() != null) {
                    String id = container.getTag().toString();
                    bannerAdManager.setCount(id, 1);
                    BannerRequest request = (BannerRequest) bannerAdManager.getCachedAd(id);
                    if (request != null) {
                        request.container = new WeakReference<>(container);
                        AdView adView = (AdView) bannerAdManager.getLoadedAd(request.requestState, id);
                        if (adView != null) {
                            adView.resume();
                        }
                        if (BannerAdManager.getConfig().enabled) {
                            BannerAdManager.getConfig().getClass();
                            // A reload is due when the time since accumulatedMillis exceeds the
                            // config timeout or the request is expired; with timeoutMillis 30000
                            // and accumulatedMillis 45000 ms ago, 45000 > 30000 gives true.
                            boolean needsReload = System.currentTimeMillis() - request.requestState.accumulatedMillis > BannerAdManager.getConfig().timeoutMillis || bannerAdManager.isExpired(request);
                            String activeId = bannerAdManager.getTag2(request.requestState);
                            // Points the manager's single global listener at the one registered
                            // for this id, so callbacks from the loads below reach this
                            // container's holder.
                            if (bannerAdManager.getListener() != bannerAdManager.getLoadListener(id)) {
                                bannerAdManager.setListener((BannerHolder) bannerAdManager.getLoadListener(id));
                            }
                            // When this container is already the active id, status 0 returns at
                            // once, and with no reload due the code returns if the loaded view
                            // already sits in this container.
                            if (id.equals(activeId)) {
                                if (bannerAdManager.getStatus(request.requestState, id) == 0) {
                                    return;
                                }
                                if (!needsReload) {
                                    // the loaded banner is already shown in this container
                                    if (adView != null && BannerAdManager.findAdView(container) == adView && adView.getParent() != null
                                            && adView.getParent() == container) {
                                        return;
                                    }
                                    // With no ad view in the container, an id with a listener and
                                    // status 1 gets a fresh load only when no ad is cached, an
                                    // AdResult with code 4, and the loaded view attached; every
                                    // other case here returns.
                                    if (BannerAdManager.findAdView(container) == null) {
                                        if (bannerAdManager.getLoadListener(id) != null && bannerAdManager.getStatus(request.requestState, id) == 1) {
                                            StringDecoder.decode(new byte[]{}, new byte[]{});
                                            if (!bannerAdManager.hasCachedAd(request.requestState)) {
                                                bannerAdManager.load(adsManager.consentConfig.getApplicationContext(), request, (BannerHolder) bannerAdManager.getLoadListener(id));
                                            }
                                            ((BannerHolder) bannerAdManager.getLoadListener(id)).onLoadError(new AdResult(adView, 4));
                                            bannerAdManager.attachAdView(container, adView);
                                        }
                                        return;
                                    }
                                }
                            }
                            // Reached for a different active id, a reload that is due, or a
                            // container holding some view other than the loaded one; the request
                            // is flagged as loading and reloaded with the application context.
                            bannerAdManager.setTag2(request.requestState, id);
                            request.reload = needsReload;
                            request.loading = true;
                            bannerAdManager.loadBannerAd(adsManager.consentConfig.getApplicationContext(), request, (BannerHolder) bannerAdManager.getLoadListener(id));
                        } else {
                            // With the config disabled there is no timer check: the container's
                            // view is resumed and reloaded only if expired, and nothing happens
                            // without a view.
                            bannerAdManager.setTag2(request.requestState, id);
                            BaseAdView findAdView = BannerAdManager.findAdView(container);
                            if (findAdView != null) {
                                findAdView.resume();
                                BannerAdManager.getConfig().getClass();
                                if (bannerAdManager.isExpired(request)) {
                                    bannerAdManager.reloadAd(request);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public final void onStart(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
            }

            @Override
            public final void onStop(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }
        });
    }
}
