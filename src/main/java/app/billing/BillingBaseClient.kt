package app.billing

import android.app.Activity
import android.content.Context
import app.billing.verification.ProductType
import app.billing.verification.PurchaseKey
import app.billing.verification.PurchaseVerifier
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import purchase.PurchaseState
import kotlin.coroutines.resume

/**
 * The connection to the store (Google Play billing): queries products and owned purchases, starts
 * purchase flows, and checks each purchase with the verifier before it counts. Owned purchases
 * come back through onPurchasesUpdated, like new ones.
 */
abstract class BillingBaseClient(
    context: Context,
    private val payListener: IPayListener,
    val scope: CoroutineScope,
    private val verifier: PurchaseVerifier,
) : PurchasesUpdatedListener {

    val mutex = Mutex()
    val nonConsumableTokens = mutableListOf<String>()
    val subscriptionTokens = mutableListOf<String>()
    val consumableTokens = mutableListOf<String>()
    private val keys = mutableListOf<PurchaseKey>()

    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /** Connects to the store; once it is ready, a BillingStateListener is told. */
    fun connect() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                Utils.log().debug("billing setup: " + result.responseCode)
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    (this@BillingBaseClient as? BillingStateListener)?.onBillingConnected()
                }
            }

            override fun onBillingServiceDisconnected() {
                Utils.log().debug("billing service disconnected")
            }
        })
    }

    /** Asks the store again for the owned purchases, connecting first when needed. */
    suspend fun refreshPurchases() {
        if (billingClient.isReady) {
            queryInAppPurchases()
            querySubscriptionPurchases()
        } else {
            connect()
        }
    }

    fun queryInAppPurchases() = queryPurchases(BillingClient.ProductType.INAPP)

    fun querySubscriptionPurchases() = queryPurchases(BillingClient.ProductType.SUBS)

    private fun queryPurchases(productType: String) {
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        billingClient.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                onPurchasesUpdated(result, purchases)
            }
        }
    }

    /** The details of the given products, or null when the store gives none. */
    suspend fun queryProductDetails(productIds: List<String>, productType: String): List<ProductDetails>? {
        if (!billingClient.isReady) {
            return null
        }
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        return suspendCancellableCoroutine { continuation ->
            billingClient.queryProductDetailsAsync(params) { result, details ->
                val found = if (result.responseCode == BillingClient.BillingResponseCode.OK && details.isNotEmpty()) details else null
                if (continuation.isActive) continuation.resume(found)
            }
        }
    }

    /**
     * Opens the store's purchase sheet for productDetails with the given offer; oldPurchaseToken,
     * when given, is the subscription this one replaces.
     */
    fun startBillingFlow(
        activity: Activity,
        productDetails: ProductDetails,
        offerToken: String? = null,
        oldPurchaseToken: String? = null,
    ): BillingResult {
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        if (offerToken != null) {
            productParams.setOfferToken(offerToken)
        }
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build()))
        if (oldPurchaseToken != null) {
            flowParams.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(oldPurchaseToken).build()
            )
        }
        return billingClient.launchBillingFlow(activity, flowParams.build())
    }

    suspend fun consumePurchase(purchase: Purchase): BillingResult {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        return suspendCancellableCoroutine { continuation ->
            billingClient.consumeAsync(params) { result, _ ->
                if (continuation.isActive) continuation.resume(result)
            }
        }
    }

    private suspend fun acknowledge(purchase: Purchase): BillingResult {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        return suspendCancellableCoroutine { continuation ->
            billingClient.acknowledgePurchase(params) { result ->
                if (continuation.isActive) continuation.resume(result)
            }
        }
    }

    /** The bought purchases among purchases; pending ones wait for their next update. */
    fun filterPurchases(purchases: List<Purchase>?): List<Purchase> {
        return purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    }

    /** The RSA check of the purchase's signed data against the app's key. */
    fun verify(purchase: Purchase): Boolean {
        return verifier.verifyPurchase(PurchaseState.factory.fromPurchase(purchase, null))
    }

    /** A kept product: verified, then acknowledged when it is not yet. */
    suspend fun checkPurchase(purchase: Purchase): Boolean {
        if (!verify(purchase)) {
            return false
        }
        if (!purchase.isAcknowledged) {
            acknowledge(purchase)
        }
        return true
    }

    /** Keeps the key of a verified purchase and settles it with the store: consumed or acknowledged. */
    fun saveKey(key: PurchaseKey) {
        keys.add(key)
        scope.launch {
            if (key.type == ProductType.CONSUMABLE) {
                consumePurchase(key.purchase)
            } else if (!key.purchase.isAcknowledged) {
                acknowledge(key.purchase)
            }
        }
    }
}
