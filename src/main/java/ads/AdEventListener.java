/*
 * Callbacks for an ad's lifecycle: click, close, load and show failures, impression, mute change
 * and display.
 */
package ads;

import androidx.annotation.NonNull;

import results.AdResult;

public interface AdEventListener<A> {

    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(@NonNull AdResult errorCode);

    void onAdFailedToShow(AdFailure error);

    void onAdImpression();

    void onAdMuteChanged(boolean muted);

    void onAdShowed();
}
