/*
 * Calls debugConsumeNonPurchase on the shared billing manager instance.
 */
package app.billing

import com.billing.pay.BillingPayManagerProxy

suspend fun InitBillingPayCoroutine() {
    val manager = BillingPayManagerProxy.Holder.instance
    manager.debugConsumeNonPurchase()
}
