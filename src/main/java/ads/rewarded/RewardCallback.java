/*
 * Listener base for rewarded ads. Subclasses implement only onReward, while every other
 * AdEventListener event is a final no-op that they cannot override.
 */
package ads.rewarded;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

import ads.AdEventListener;
import ads.AdFailure;

public abstract class RewardCallback<AD> implements AdEventListener<AD> {

		// For rewards

		public abstract void onReward(@NonNull RewardItem item);

		// Not needed for rewards

		@Override
		public final void onAdFailedToLoad(results.AdResult result)  {
		}

		@Override
		public final void onAdShowed()  {
		}

		@Override
		public final void onAdFailedToShow(AdFailure failure)  {
		}

		@Override
		public final void onAdImpression()  {
		}

		@Override
		public final void onAdClicked()  {
		}

		@Override
		public final void onAdClosed()  {
		}

}
