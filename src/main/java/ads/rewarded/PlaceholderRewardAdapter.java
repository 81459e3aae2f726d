package ads.rewarded;

import errors.AdError2;
import results.AdResult;

public final class PlaceholderRewardAdapter extends RewardAdapterBase {

    @Override
    public final void onResult(AdResult result) {
        throw null;
    }

    @Override
    public final void onError(AdError2 error) {
        throw null;
    }
}
