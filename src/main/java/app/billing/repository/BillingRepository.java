/*
 * Contract for a billing backend: initialize takes a config and the Application,
 * currentPurchaseState answers directly, and every other method takes a SuspendCallback typed to
 * its result and returns Object, in the shape Kotlin uses for suspend functions.
 */
package app.billing.repository;

import app.billing.cache.NoConsumePurchase;

import android.app.Application;

import vip.VipStatus;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d;
import com.billing.pay.db.AugmentedSkuDetails;

import config.BillingInitConfig;

import java.util.List;

import results.Unit;

import suspension.SuspendCallback;

public interface BillingRepository {
    Object acknowledgePurchase(Purchase purchase, String productType, SuspendCallback<? super Unit> callback);

    VipStatus currentPurchaseState();

    Object getActivePurchase(SuspendCallback<? super VipStatus> callback);

    Object getProductStatus(String productId, SuspendCallback<? super NoConsumePurchase> callback);

    void initialize(BillingInitConfig billingInitConfig, Application application);

    /**
     * The boolean flag tells the implementation whether the product is consumable; the result type
     * is Unit, so the outcome of the flow is not returned through this call.
     */
    Object launchPurchaseFlow(AugmentedSkuDetails augmentedSkuDetails, boolean consumable, SuspendCallback<? super Unit> callback);

    Object querySkuDetails(String productId, SuspendCallback<? super AugmentedSkuDetails> callback);

    Object querySkuDetailsList(List<d> skuDetailsList, SuspendCallback<? super List<AugmentedSkuDetails>> callback);

    Object refreshProductDetails(List<String> productIds, SuspendCallback<? super Unit> callback);

    Object restorePurchases(SuspendCallback<? super Unit> callback);

    Object verifyNewPurchase(Purchase purchase, String productType, SuspendCallback<? super VipStatus> callback);
}
