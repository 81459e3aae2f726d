package pdf.security;

import ads.AdEventListener;
import ads.AdFailure;
import ads.AdLoadCallback2;
import errors.AdError2;
import results.AdResult;

/**
 * Listens to one show (and the load it may wait for) of a full-screen ad. Every event is optional:
 * subclasses override the ones they need. onAdMuteChanged(shown) is the end of the show, with true
 * when an ad was shown and false when none could be; a screen goes on from there. kind tells the
 * format that made the callback (4 interstitial, 12 app-open, 13 rewarded).
 */
public abstract class ShowCallback<A> implements AdEventListener<A>, AdLoadCallback2<A> {
    public final int kind;

    public ShowCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    /** An ad is ready and about to show (code 4). */
    @Override
    public void onAdFailedToLoad(AdResult result) {
    }

    @Override
    public void onAdFailedToShow(AdFailure error) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdMuteChanged(boolean shown) {
    }

    @Override
    public void onAdShowed() {
    }

    /** A load this show waited for ended with an ad (code 4). */
    @Override
    public void onLoadError(AdResult result) {
    }

    /** A load this show waited for ended without an ad. */
    @Override
    public void onShowError(AdError2 error) {
    }
}
