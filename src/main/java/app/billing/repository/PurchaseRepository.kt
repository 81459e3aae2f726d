/*
 * Forwards every billing call to a wrapped BillingRepository and also keeps two in-memory purchase
 * lists for PurchaseStore. The cached list is reset to hold only the purchase passed to
 * verifyNewPurchase, and restorePurchases empties it. The pending list gains each acknowledged
 * purchase, deduplicated by token, and refreshProductDetails empties it. Both lists are changed
 * before the call is forwarded, so they stay changed even if the delegate call then throws.
 */
package app.billing.repository

import android.app.Application
import app.billing.cache.NoConsumePurchase
import app.billing.verification.PurchaseStore
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.billing.pay.db.AugmentedSkuDetails
import billingconfig.BillingInitConfig
import purchase.PurchaseState

/**
 * 将调用转交给 delegate，并在本地保存已校验和待确认的购买记录
 */
class PurchaseRepository(private val delegate: BillingRepository): BillingRepository, PurchaseStore {

    private val cachedPurchases: MutableList<Purchase> = run {
        mutableListOf()
    }

    private val pendingPurchases: MutableList<Purchase> = run {
      mutableListOf()
    }

    override suspend fun getActivePurchase(): PurchaseState? {
        return delegate.getActivePurchase()
    }

    override suspend fun querySkuDetails(productId: String): AugmentedSkuDetails? {
        return delegate.querySkuDetails(productId)
    }

    override fun currentPurchaseState(): PurchaseState? {
        return delegate.currentPurchaseState()
    }

    override suspend fun launchPurchaseFlow(skuDetails: AugmentedSkuDetails, isSubscription: Boolean): Unit {
        delegate.launchPurchaseFlow(skuDetails, isSubscription)
    }

    override suspend fun querySkuDetailsList(
        skuIds: List<ProductDetails>
    ): List<AugmentedSkuDetails>? {
        return delegate.querySkuDetailsList(skuIds)
    }

    override suspend fun getProductStatus(productId: String): NoConsumePurchase? {
        return delegate.getProductStatus(productId)
    }

    /**
     * Returns the field itself rather than a copy, so any change a caller makes shows up in this
     * repository's state.
     */
    override fun getPendingPurchases(): MutableList<Purchase> {
        return pendingPurchases
    }

    override fun getCachedPurchases(): MutableList<Purchase> {
        return cachedPurchases
    }

    override fun initialize(billingConfig: BillingInitConfig, context: Application) {
        delegate.initialize(billingConfig, context)
    }

    override suspend fun verifyNewPurchase(
        purchase: Purchase,
        developerPayload: String
    ): PurchaseState? {
        val cachedPurchaseList = getCachedPurchases()
        // Clearing first means the cache holds at most one purchase: the most recent one sent for
        // verification.
        cachedPurchaseList.clear()
        cachedPurchaseList.add(purchase)
        val result = delegate.verifyNewPurchase(purchase, developerPayload)
        return result
    }

    override suspend fun restorePurchases() {
        getCachedPurchases().clear()
        delegate.restorePurchases()
    }

    override suspend fun acknowledgePurchase(
        purchase: Purchase,
        developerPayload: String
    ): Unit {
        // 追加新的购买记录，去重后写回待确认列表
        val pendingPurchaseList = getPendingPurchases().toMutableList().apply {
            add(purchase)
        }.distinctBy { item -> item.purchaseToken }
        // The deduplicated copy is written back into the same list object, so lists already
        // returned by getPendingPurchases still see it. distinctBy keeps the first entry for each
        // token, so acknowledging a token that is already pending keeps the older Purchase object
        // and leaves the size unchanged.
        getPendingPurchases().apply {
            clear()
            addAll(pendingPurchaseList)
        }
        val result = delegate.acknowledgePurchase(purchase, developerPayload)
        return result

    }

    override suspend fun refreshProductDetails(productIds: List<String>): Unit {
        getPendingPurchases().clear()
        delegate.refreshProductDetails(productIds)
    }
}
