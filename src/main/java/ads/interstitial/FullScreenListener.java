/*
 * Receives full-screen events from one shown Google interstitial and passes each to a
 * FullScreenCallbackImpl built from the provider, show callback and params. Click, impression and
 * showed events are forwarded unchanged. Dismissal and show failure first detach this callback
 * from the ad and clear the provider's listener field, so a finished ad keeps no link to this
 * object.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.ref.WeakReference;

import ads.FullScreenCallbackImpl;

import pdf.security.ShowCallback;

public final class FullScreenListener extends FullScreenContentCallback {
    public final InterstitialAd ad;
    public final InterstitialProvider provider;
    public final FullScreenCallbackImpl callback;

    public FullScreenListener(InterstitialProvider provider, WeakReference activityRef, InterstitialParams params, ShowCallback showCallback, InterstitialAd ad) {
        this.provider = provider;
        this.ad = ad;
        // The activity must still be alive here, because a cleared reference makes get() return
        // null and this line throws. Only the application context is kept, in a new weak
        // reference, so the callback does not hold the activity.
        Context applicationContext = ((Activity) activityRef.get()).getApplicationContext();
        this.provider.getClass();
        WeakReference contextRef = new WeakReference<>(applicationContext);
        this.callback = new FullScreenCallbackImpl(provider, showCallback, params, contextRef);
    }

    @Override
    public final void onAdClicked() {
        this.callback.onAdClicked();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAd ad = this.ad;
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
        }
        // The provider is reset before the callback runs, so the callback already sees the cleared
        // listener.
        this.provider.listener = null;
        this.callback.onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        InterstitialAd ad = this.ad;
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
        }
        this.provider.listener = null;
        this.callback.onAdFailedToShowFullScreenContent(error);
    }

    @Override
    public final void onAdImpression() {
        this.callback.onAdImpression();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.callback.onAdShowedFullScreenContent();
    }
}
