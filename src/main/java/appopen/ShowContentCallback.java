/*
 * Built when an app-open ad is shown, it hands the manager, the ShowCallback, the DialogAd entry
 * and the activity's application context, wrapped in a new WeakReference, to a
 * FullScreenCallbackImpl. Every SDK event is then passed on to that object. The dismissed and
 * failed-to-show events first detach this callback from the ad and clear the manager's listener.
 */
package appopen;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;

import ads.DialogAd;
import ads.FullScreenCallbackImpl;
import pdf.security.ShowCallback;

/**
 * Receives the full-screen events of one shown app-open ad and forwards them to a
 * FullScreenCallbackImpl; as FullScreenListener does for interstitials.
 */
public final class ShowContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final AppOpenAd ad;
    public final FullScreenCallbackImpl callback;

    public ShowContentCallback(AppOpenManager manager, WeakReference<Activity> activityRef, DialogAd entry, ShowCallback showCallback, AppOpenAd ad) {
        this.manager = manager;
        this.ad = ad;
        // activityRef must still hold the activity here, because get() on a cleared reference
        // returns null and this call then throws.
        Context applicationContext = activityRef.get().getApplicationContext();
        this.callback = new FullScreenCallbackImpl(manager, showCallback, entry, new WeakReference<Context>(applicationContext));
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // After detaching, the SDK sends no further events for this ad to this object; the null
        // check covers a callback built without an ad.
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
        }
        manager.listener = null;
        callback.onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
        }
        manager.listener = null;
        callback.onAdFailedToShowFullScreenContent(error);
    }

    @Override
    public void onAdImpression() {
        callback.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        callback.onAdShowedFullScreenContent();
    }
}
