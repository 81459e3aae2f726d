package purchase;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;

/**
 * A verified purchase as the billing layer keeps it: stored on the device, checked with the RSA
 * verifier (signedData and signature), and held by VipStatus as the current subscription.
 */
public final class PurchaseState {
    public static final Factory factory = new Factory();

    public String userId;
    public String signedData;
    public String purchaseToken;
    public String sku;
    public long expireTime;
    public String signature;
    public String source;

    public static final class Factory {
        /**
         * productType names the kind of product bought; it is kept as source.
         */
        public PurchaseState fromPurchase(Purchase purchase, String productType) {
            PurchaseState state = new PurchaseState();
            AccountIdentifiers account = purchase.getAccountIdentifiers();
            state.userId = account != null ? account.getObfuscatedAccountId() : null;
            state.signedData = purchase.getOriginalJson();
            state.purchaseToken = purchase.getPurchaseToken();
            state.sku = purchase.getProducts().isEmpty() ? null : purchase.getProducts().get(0);
            state.signature = purchase.getSignature();
            state.source = productType;
            return state;
        }
    }
}
