/*
 * Looks up augmented details for the registry's subscription SKUs and hands them to the Observer
 * held as the callback's target.
 */
package app.billing

import androidx.lifecycle.Observer
import app.billing.lifecycle.BillingUtils
import callback.SubDataCallback
import com.billing.pay.BillingPayManagerProxy
import com.billing.pay.db.AugmentedSkuDetails

suspend fun SubDataCoroutine(observer: SubDataCallback) {
    val manager = BillingPayManagerProxy.Holder.instance
    val skuRegistry = manager.skuRegistry
    val subSkus = skuRegistry.subscriptionIds
    var subDetails: List<AugmentedSkuDetails?>? = null
    // If the manager is not initialized, only a warning is logged, and the observer receives null.
    if (!manager.initialized) {
        val billingUtils = BillingUtils.logger()
        billingUtils.warn(BillingPayManagerProxy.WARN_MESSAGE)
    } else {
        subDetails = manager.findAugmentSkuDetailsByAll(subSkus, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    val target = observer.target
    @Suppress("UNCHECKED_CAST")
    val subObserver = target as Observer<List<AugmentedSkuDetails?>?>
    subObserver.onChanged(subDetails)
}
