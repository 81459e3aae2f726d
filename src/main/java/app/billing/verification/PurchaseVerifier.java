package app.billing.verification;

import vip.VipStatus;

public interface PurchaseVerifier {
    boolean verifyPurchase(VipStatus purchase);
}
