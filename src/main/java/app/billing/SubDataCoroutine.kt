package app.billing

import androidx.lifecycle.Observer
import app.billing.lifecycle.BillingUtils
import app.event.handler.ClickHandler
import callback.SubDataCallback
import com.billing.pay.BillingPayManagerProxy
import com.billing.pay.db.AugmentedSkuDetails

suspend fun SubDataCoroutine(observer: SubDataCallback) {
    val manager = BillingPayManagerProxy.instance
    val skuRegistry = manager.skuRegistry
    val subSkus = skuRegistry.subSkus
    var subDetails: List<AugmentedSkuDetails?>? = null
    if (!manager.isInitialized) {
        val billingUtils = BillingUtils.getInstance()
        billingUtils.log(BillingPayManagerProxy.NOT_INITIALIZED_MESSAGE)
    } else {
        subDetails = manager.findAugmentSkuDetailsByAll(subSkus, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    val handler = observer as ClickHandler
    val target = handler.target
    @Suppress("UNCHECKED_CAST")
    val subObserver = target as Observer<List<AugmentedSkuDetails?>?>
    subObserver.onChanged(subDetails)
}
