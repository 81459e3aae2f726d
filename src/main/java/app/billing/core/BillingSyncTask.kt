package app.billing.core

import com.billing.pay.BillingPayManagerProxy
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Run once at start: asks the store for the owned purchases, which then update the VIP state.
 * completion is unused (the form the start-up code calls).
 */
internal class BillingSyncTask(
    private val proxy: BillingPayManagerProxy,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        proxy.remoteService.refreshPurchases()
    }
}
