/*
 * Load result typed for RewardedInterstitialAd; the ad object and error code pass straight to the
 * base result.
 */
package ads.rewarded;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class RewardedInterstitialAdResult extends AdResult<RewardedInterstitialAd> {

		public RewardedInterstitialAdResult(Object ad, int error) {
				super(ad, error);
		}

}
