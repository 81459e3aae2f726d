package billing.query.task

import app.billing.InAppDataCoroutine
import callback.InAppDataCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the in-app product details for MainActivity (inAppSkus empty: all the app's in-app and
 * consumable products). completion is unused (the form MainActivity calls).
 */
class QueryOrdersTask(
    private val inAppSkus: List<String>,
    private val callback: InAppDataCallback,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        InAppDataCoroutine(inAppSkus, callback)
    }
}
