/*
 * Binds RewardCallback to RewardedInterstitialAd, so its listeners only implement onReward.
 */
package ads.rewarded;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public abstract class RewardedInterstitialAdCallback extends RewardCallback<RewardedInterstitialAd> {

}
