/*
 * Load result carrying a RewardedAd; RewardedLoadListener builds it with error code 4 when a load
 * succeeds.
 */
package ads.rewarded;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdResult extends AdResult<RewardedAd> {

		public RewardedAdResult(Object ad, int error) {
				super(ad, error);
		}

}
