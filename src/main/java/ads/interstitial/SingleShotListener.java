/*
 * Forwards only the first load outcome, result or error, to a delegate and drops every later one.
 * Both methods share the notified flag, so an error that follows a result is ignored too, and the
 * reverse. A null delegate just consumes the first outcome.
 */
package ads.interstitial;

import app.ads.AdsSessionForwarder;

import errors.AdError2;

import results.AdResult;

public final class SingleShotListener extends InterstitialListener {
    public final InterstitialListener delegate;
    public boolean notified = false;

    public SingleShotListener(AdsSessionForwarder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onLoadError(AdResult adResult) {
        // notified is set before delegating, so a re-entrant call from the delegate is ignored as
        // well.
        if (notified) return;
        notified = true;
        if (delegate != null) delegate.onLoadError(adResult);
    }

    @Override
    public final void onShowError(AdError2 adError) {
        if (notified) return;
        notified = true;
        if (delegate != null) delegate.onShowError(adError);
    }
}
