package purchase;

import callback.PurchaseCallback;
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.SubscribeTwoActivity;

/**
 * Closes the three-plan screen with result 4099 once the purchase went through.
 */
public final class SubscribeTwoPurchaseListener implements PurchaseCallback {
    public final SubscribeTwoActivity activity;

    public SubscribeTwoPurchaseListener(SubscribeTwoActivity activity) {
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
