/*
 * Contract of the billing layer: initialize takes a BillingInitConfig and the Application, and the
 * suspend calls look up products as AugmentedSkuDetails, launch a purchase flow, and verify,
 * acknowledge or restore purchases.
 */
package app.billing.repository

import app.billing.cache.NoConsumePurchase

import android.app.Application

import purchase.PurchaseState

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.billing.pay.db.AugmentedSkuDetails

import billingconfig.BillingInitConfig

interface BillingRepository {
    suspend fun acknowledgePurchase(purchase: Purchase, productType: String)

    /**
     * Unlike getActivePurchase this is not suspend, so it can be called outside a coroutine; its
     * result may be null.
     */
    fun currentPurchaseState(): PurchaseState?

    suspend fun getActivePurchase(): PurchaseState?

    suspend fun getProductStatus(productId: String): NoConsumePurchase?

    fun initialize(billingInitConfig: BillingInitConfig, application: Application)

    suspend fun launchPurchaseFlow(augmentedSkuDetails: AugmentedSkuDetails, consumable: Boolean)

    suspend fun querySkuDetails(productId: String): AugmentedSkuDetails?

    suspend fun querySkuDetailsList(skuDetailsList: List<ProductDetails>): List<AugmentedSkuDetails>?

    suspend fun refreshProductDetails(productIds: List<String>)

    suspend fun restorePurchases()

    suspend fun verifyNewPurchase(purchase: Purchase, productType: String): PurchaseState?
}
