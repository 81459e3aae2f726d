/*
 * Final task type that overrides the load-error and show-error hooks of BaseAdTask; each override
 * ends by throwing a NullPointerException.
 */
package ads.rewarded;

import errors.AdError2;
import results.AdResult;

public final class PlaceholderRewardAdapter extends BaseAdTask {

    @Override
    public final void onLoadError(AdResult result) {
        throw null;
    }

    @Override
    public final void onShowError(AdError2 error) {
        throw null;
    }
}
