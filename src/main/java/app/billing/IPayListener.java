package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The products a billing client handles, by kind, and what it reports while it handles purchases.
 */
public interface IPayListener {
    List<String> consumableSkus();

    List<String> subscriptionSkus();

    List<String> nonConsumableSkus();

    void onPurchasesUpdatedStart();

    void onPurchasesUpdatedError(String message, BillingResult result);

    /**
     * verified is false, and purchase null, when a purchase did not pass the check or none came.
     */
    void onPurchasesUpdatedEnd(boolean verified, Purchase purchase);
}
