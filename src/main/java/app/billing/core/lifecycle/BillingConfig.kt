package app.billing.core.lifecycle

import android.content.Context
import app.billing.IPayListener
import app.billing.lifecycle.BillingUtils
import callback.PurchaseCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.billing.pay.BillingPayManagerProxy
import kotlinx.coroutines.launch

/**
 * The app's products by kind (subscriptions, kept in-app products, consumables) and the purchase
 * flow under way. A verified subscription becomes the VIP state; a kept product is recorded as
 * owned. productIds are the products whose owned state is checked when their details are read.
 */
class BillingConfig(
    context: Context,
    productIds: List<String>?,
    val subscriptionIds: List<String>,
    val inAppSkus: List<String>,
    val extraSkus: List<String>,
) : IPayListener {

    val productIds: List<String> = productIds ?: emptyList()

    private var purchaseListener: PurchaseCallback? = null

    /** A purchase flow is under way and its result has not come yet. */
    fun isPending(): Boolean = purchaseListener != null

    fun setPurchaseListener(listener: PurchaseCallback) {
        purchaseListener = listener
    }

    /** The flow for productId did not start (result null: the product's details were not found). */
    fun onPurchaseResult(productId: String, result: BillingResult?) {
        BillingUtils.logger().warn("purchase of $productId not started: ${result?.responseCode}")
        finish(false)
    }

    override fun consumableSkus(): List<String> = extraSkus

    override fun subscriptionSkus(): List<String> = subscriptionIds

    override fun nonConsumableSkus(): List<String> = inAppSkus

    override fun onPurchasesUpdatedStart() {
    }

    override fun onPurchasesUpdatedError(message: String, result: BillingResult) {
        BillingUtils.logger().warn(message + result.responseCode)
        finish(false)
    }

    override fun onPurchasesUpdatedEnd(verified: Boolean, purchase: Purchase?) {
        if (!verified || purchase == null) {
            finish(false)
            return
        }
        val proxy = BillingPayManagerProxy.Holder.instance
        proxy.launch {
            val product = purchase.products.firstOrNull()
            if (product in subscriptionIds) {
                proxy.vipManager?.subscription =
                    proxy.purchaseRepository.verifyNewPurchase(purchase, BillingClient.ProductType.SUBS)
            } else if (product != null && product in inAppSkus) {
                proxy.purchaseRepository.acknowledgePurchase(purchase, product)
            }
            finish(true)
        }
    }

    private fun finish(purchased: Boolean) {
        val listener = purchaseListener
        purchaseListener = null
        listener?.onPurchaseResult(purchased)
    }
}
