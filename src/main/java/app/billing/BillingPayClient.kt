/*
 * Receives Google Play purchase updates, checks each purchased product and reports it to the pay
 * listener, and starts purchase queries once billing connects. onPurchasesUpdated runs in a
 * coroutine on the shared scope under the inherited mutex. It reports one start call, then one end
 * call per handled product, or a single negative end call when nothing is left after filtering.
 * Verified subscription and consumable products are also stored through saveKey, and the token
 * sets from the base client let a token that is already known skip its check.
 */
package app.billing

import android.content.Context
import app.billing.verification.ProductType
import app.billing.verification.PurchaseKey
import app.billing.verification.PurchaseVerifier
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

//谷歌支付
class BillingPayClient(private val context: Context, private val listener: IPayListener,
                       scope: CoroutineScope, verifier: PurchaseVerifier,
) : BillingBaseClient(context, listener, scope, verifier), PurchasesUpdatedListener, BillingStateListener {

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        scope.launch {
            // The update is dropped before the lock is taken when the status is not -1 and
            // Utils.isEnabled is false. A status of -1 always lets it through.
            if (Utils.getStatus(context) != -1 && !Utils.isEnabled(context)) {
                return@launch
            }
            // The lock stops overlapping updates from interleaving their listener callbacks or
            // their edits to the shared token sets.
            mutex.withLock {
                // A nonzero response code ends the update with only onPurchasesUpdatedError, and
                // no start or end callbacks follow. In the billing library, 0 means OK.
                if (result.responseCode != 0) {
                    listener.onPurchasesUpdatedError(StringDecoder.decode(ByteArray(0), ByteArray(0)), result)
                    return@withLock
                }
                Utils.log().info(StringDecoder.decode(ByteArray(0), ByteArray(0)))
                listener.onPurchasesUpdatedStart()
                val skuL1 = mutableListOf<Pair<String, Purchase>>()
                val skuL2 = mutableListOf<Pair<String, Purchase>>()
                val skuL3 = mutableListOf<Pair<String, Purchase>>()
                val newPurchases = filterPurchases(purchases)
                // When filterPurchases leaves nothing, a single onPurchasesUpdatedEnd(false, null)
                // still closes the earlier start call.
                if (newPurchases.isEmpty()) {
                    Utils.log().debug(StringDecoder.decode(ByteArray(0), ByteArray(0)))
                    listener.onPurchasesUpdatedEnd(false, null)
                } else {
                    // Each product id is placed by the first list it matches, checked as
                    // consumable, then subscription, then non-consumable, and ids that match none
                    // are dropped. For example, a purchase with ids a (consumable) and b
                    // (unlisted) adds one pair to skuL3.
                    newPurchases.forEach { purchase ->
                        purchase.products.forEach { sku ->
                            when (sku) {
                                in listener.consumableSkus() -> skuL3.add(sku to purchase)
                                in listener.subscriptionSkus() -> skuL2.add(sku to purchase)
                                in listener.nonConsumableSkus() -> skuL1.add(sku to purchase)
                            }
                        }
                    }
                    // Non-consumables use checkPurchase instead of verify and are never saved with
                    // saveKey. All of them are reported before any subscription or consumable,
                    // whatever order the purchases arrived in.
                    skuL1.forEach {
                        Utils.log().debug(StringDecoder.decode(ByteArray(0), ByteArray(0)))
                        val token = it.second.purchaseToken
                        var isRight = false
                        // A token already in the set counts as verified without being checked
                        // again.
                        if (nonConsumableTokens.contains(token)) {
                            isRight = true
                        } else {
                            isRight = checkPurchase(it.second)
                            if (isRight) nonConsumableTokens.add(token)
                        }
                        if (isRight) {
                            listener.onPurchasesUpdatedEnd(true, it.second)
                        } else {
                            listener.onPurchasesUpdatedEnd(false, null)
                        }
                        // The token is removed after its callback whether or not it passed, so it
                        // does not stay in the set past this entry.
                        nonConsumableTokens.remove(token)
                    }
                    skuL2.forEach {
                        Utils.log().debug(StringDecoder.decode(ByteArray(0), ByteArray(0)))
                        val token = it.second.purchaseToken
                        var isRight = false
                        if (subscriptionTokens.contains(token)) {
                            isRight = true
                            Utils.log().debug(StringDecoder.decode(ByteArray(0), ByteArray(0)))
                        } else {
                            isRight = verify(it.second)
                            Utils.log().debug(StringDecoder.decode(ByteArray(0), ByteArray(0)))
                            if (isRight) subscriptionTokens.add(token)
                        }
                        if (isRight) {
                            // The key holds the matched product id, so a purchase carrying several
                            // subscription ids saves one key per id.
                            saveKey(PurchaseKey(ProductType.SUBSCRIPTION, it.second, it.first))
                            listener.onPurchasesUpdatedEnd(true, it.second)
                        } else {
                            listener.onPurchasesUpdatedEnd(false, null)
                        }
                        subscriptionTokens.remove(token)
                    }
                    skuL3.forEach {
                        Utils.log().debug(StringDecoder.decode(ByteArray(0), ByteArray(0)))
                        val token = it.second.purchaseToken
                        var isRight = false
                        if (consumableTokens.contains(token)) {
                            isRight = true
                        } else {
                            isRight = verify(it.second)
                            if (isRight) consumableTokens.add(token)
                        }
                        if (isRight) {
                            saveKey(PurchaseKey(ProductType.CONSUMABLE, it.second, it.first))
                            listener.onPurchasesUpdatedEnd(true, it.second)
                        } else {
                            listener.onPurchasesUpdatedEnd(false, null)
                        }
                        consumableTokens.remove(token)
                    }
                }
                Utils.log().info(StringDecoder.decode(ByteArray(0), ByteArray(0)))
            }
        }
    }

    override fun onBillingConnected() {
        scope.launch {
            // Only query once the billing connection is ready
            if (!billingClient.isReady()) {
                return@launch
            }
            // In-app purchases are queried before subscriptions, one after the other in the same
            // coroutine.
            queryInAppPurchases()
            querySubscriptionPurchases()
        }
    }
}
