package purchase;

import callback.PurchaseCallback;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.SubscribeActivity;

/**
 * Closes the single-plan screen with result 4099 once the purchase went through.
 */
public final class PurchaseResultListener implements PurchaseCallback {
    public final SubscribeActivity activity;

    public PurchaseResultListener(SubscribeActivity activity) {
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
