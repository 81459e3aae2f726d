/*
 * Relays show-time interstitial events from ShowCallback to an AdEventListener, one call for one
 * call, and drops each event when the listener is null. ScarAdapter.showAd builds one of these for
 * every show. A load failure is replaced by a new AdResult with a fresh ResponseInfo and code 4
 * rather than passed on as received.
 */
package scar.admob;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdFailure;
import ads.AdEventListener;

import com.google.android.gms.ads.ResponseInfo;

import results.AdResult;

import pdf.security.ShowCallback;

public final class InterstitialAdEventForwarder extends ShowCallback
{
    public final AdEventListener listener;

    public InterstitialAdEventForwarder(AdEventListener adEventListener)
    {
        // Passes 4 to the base constructor, where the app open forwarder passes 12.
        super(4);
        listener = adEventListener;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull final AdResult adResult)
    {
        // The listener field is final, so null at construction makes every callback a no-op for
        // good.
        if (listener != null)
        {
            // adResult.ad must be an InterstitialAd or null; any other type throws
            // ClassCastException here.
            final InterstitialAd interstitialAd = (InterstitialAd) adResult.ad;
            final ResponseInfo loadedAdResponseInfo = new ResponseInfo();
            // Nothing from the incoming adResult reaches the listener; only the new ResponseInfo
            // and code 4 do.
            final AdResult adResponse = new AdResult(loadedAdResponseInfo, 4);
            listener.onAdFailedToLoad(adResponse);
        }
    }

    @Override
    public final void onAdClicked()
    {
        if (listener != null)
        {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed()
    {
        if (listener != null)
        {
            listener.onAdClosed();
        }
    }

    @Override
    public final void onAdMuteChanged(final boolean mute)
    {
        if (listener != null)
        {
            listener.onAdMuteChanged(mute);
        }
    }

    @Override
    public final void onAdFailedToShow(AdFailure adFailure)
    {
        if (listener != null)
        {
            listener.onAdFailedToShow(adFailure);
        }
    }

    @Override
    public final void onAdImpression()
    {
        if (listener != null)
        {
            listener.onAdImpression();
        }
    }

    @Override
    public final void onAdShowed()
    {
        if (listener != null)
        {
            listener.onAdShowed();
        }
    }
}
