/*
 * Receives the result of a rewarded-interstitial load from the Google Mobile Ads SDK and routes it
 * back to the owning adapter. On failure it forwards the error to the callback stored on the owner
 * for this request, drops that callback, and then tells the owner the load failed. On success it
 * forwards the ad the same way, drops the callback, and wraps the ad in a result with code 4. That
 * result goes to the owner's one-shot listener, which is then cleared.
 */
package ads.rewarded;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import ads.AdCallback;
import app.ads.AdRequestState;

public final class InterstitialLoadListener extends RewardedInterstitialAdLoadCallback {
    public final RewardedInterstitialAdapter owner;
    public final AdRequestState request;

    public InterstitialLoadListener(RewardedInterstitialAdapter owner, AdRequest2 request) {
        this.owner = owner;
        // Only the request's state is kept, because it is the key the owner uses to look up and
        // remove this request's callback.
        this.request = request.requestState;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        String adUnitId = owner.logTag;
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        if (owner.getCallback(request) != null) {
            owner.getCallback(request).onAdFailedToLoad(loadAdError);
        }
        // The callback is removed only after it has been told, so a later lookup for this request
        // does not reuse a callback that was already answered.
        owner.removeCallback(request);
        owner.notifyLoadFailed(loadAdError);
    }

    @Override
    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
        String adUnitId = owner.logTag;
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int j = 0;
        while (i < 35) {
            if (j >= 8) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        if (owner.getCallback(request) != null) {
            owner.getCallback(request).onAdLoaded(ad);
        }
        owner.removeCallback(request);

        RewardedInterstitialAdResult event =
                new RewardedInterstitialAdResult(ad, 4);
        // The listener is read once into a local so that the null check and the call see the same
        // object.
        AdCallback l = owner.listener;
        if (l != null) {
            l.onLoadError(event);
        }
        // Clearing the field makes the listener one-shot: whoever waits for the next load must set
        // it again.
        owner.listener = null;
    }
}
