package purchase;

import android.app.Activity;

import callback.PurchaseCallback;

/**
 * Closes a subscribe screen with result 4099 once the purchase went through.
 */
public class PurchaseResultListener implements PurchaseCallback {
    public final Activity activity;

    public PurchaseResultListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseResult(boolean purchased) {
        if (purchased) {
            activity.setResult(4099);
            activity.finish();
        }
    }
}
