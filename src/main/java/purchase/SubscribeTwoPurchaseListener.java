package purchase;

import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.SubscribeTwoActivity;

/**
 * The three-plan screen's purchase listener: closes it with result 4099 once the purchase went through.
 */
public final class SubscribeTwoPurchaseListener extends PurchaseResultListener {
    public SubscribeTwoPurchaseListener(SubscribeTwoActivity activity) {
        super(activity);
    }
}
