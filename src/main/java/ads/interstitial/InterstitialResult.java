/*
 * Ad result for interstitials. The provider creates it with the InterstitialAd and code 4 in each
 * place it is used.
 */
package ads.interstitial;

import results.AdResult;

public final class InterstitialResult extends AdResult {
    public InterstitialResult(Object obj, int code) {
        super(obj, code);
    }
}
