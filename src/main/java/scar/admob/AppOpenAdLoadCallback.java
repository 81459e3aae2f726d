/*
 * Turns AppOpenListener load and show errors into calls on the AdLoadCallback2 that
 * ScarAdapter.loadAd supplies, one new instance for each app open load. Show errors pass through
 * as received, while a load error is swapped for a new AdResult with a fresh ResponseInfo and code
 * 4. When the listener is null, both errors are dropped.
 */
package scar.admob;

import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AdCallback;
import ads.AdLoadCallback2;


import appopen.AppOpenListener;

import com.google.android.gms.ads.ResponseInfo;

import results.AdResult;

import errors.AdError2;

public final class AppOpenAdLoadCallback extends AppOpenListener
{
    public final AdLoadCallback2 listener;
    public final ScarAdapter adapter;

    public AppOpenAdLoadCallback(ScarAdapter adapter, AdLoadCallback2 listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onLoadError(final AdResult adResult)
    {
        // Precondition: adResult.ad is an AppOpenAd or null, or this cast throws
        // ClassCastException.
        final AppOpenAd appOpenAd = (AppOpenAd) adResult.ad;
        final ResponseInfo loadedAdResponseInfo = new ResponseInfo();
        final AdResult adResponse = new AdResult(loadedAdResponseInfo, 4);
        // Read into a local of the supertype AdCallback, so both errors are sent through
        // AdCallback's methods.
        final AdCallback callback = this.listener;
        if (callback != null)
        {
            callback.onLoadError(adResponse);
        }
    }

    @Override
    public final void onShowError(AdError2 adError2)
    {
        final AdCallback callback = this.listener;
        if (callback != null)
        {
            callback.onShowError(adError2);
        }
    }
}
