/*
 * Binds RewardCallback to RewardedAd, so listeners for plain rewarded ads only implement onReward.
 */
package ads.rewarded;

import com.google.android.gms.ads.rewarded.RewardedAd;

public abstract class RewardedAdCallback extends RewardCallback<RewardedAd> {

}
