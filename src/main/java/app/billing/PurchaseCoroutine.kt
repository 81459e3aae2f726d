/*
 * Starts a purchase billing flow on the shared billing manager for the given activity.
 */
package app.billing

import android.app.Activity
import callback.PurchaseCallback
import com.billing.pay.BillingPayManagerProxy

suspend fun PurchaseCoroutine(
        activity: Activity?, skuDetails: String?, oldSkuPurchaseToken: String?,
        canceledCallback: PurchaseCallback)
{
    val manager = BillingPayManagerProxy.Holder.instance
    // A null activity throws NullPointerException, while a null SKU detail or token is passed on
    // as an empty string.
    manager.launchBillingFlow(activity!!, skuDetails.orEmpty(), oldSkuPurchaseToken.orEmpty(), canceledCallback)
}
