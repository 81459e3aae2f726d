/*
 * Fetches augmented SKU details, either for the SKUs passed in or, when the list is empty, for the
 * registry's in-app and extra SKUs together. Each result is then stored in the MainActivity's
 * skuDetailsMap under its SKU. The activity is reached through the callback, which must be an
 * OnItemClickListener whose target is that MainActivity.
 */
package app.billing

import callback.InAppDataCallback
import com.billing.pay.BillingPayManagerProxy
import com.billing.pay.db.AugmentedSkuDetails
import io.paperdb.Paper
import listeners.OnItemClickListener
import pdfreader.pdfeditor.pdf.viewer.ui.home_ui.MainActivity
import tasks.SaveImagesTask
import util.ThreadUtils

suspend fun InAppDataCoroutine(inAppSkus: List<String>, callback: InAppDataCallback) {
    val skuDetailsList: List<AugmentedSkuDetails>?
    if (!inAppSkus.isEmpty()) {
        val manager = BillingPayManagerProxy.Holder.instance
        skuDetailsList = manager.queryAugmentSkuDetails(inAppSkus)
    } else {
        val manager = BillingPayManagerProxy.Holder.instance
        val skuRegistry = manager.skuRegistry
        // No SKUs given: query the registry's in-app and extra SKUs together
        skuDetailsList = manager.queryAugmentSkuDetails(skuRegistry.inAppSkus + skuRegistry.extraSkus)
    }
    // A callback of any other type makes this cast throw ClassCastException.
    val listener = callback as OnItemClickListener
    val mainActivity = listener.target as MainActivity
    // A null or empty result leaves skuDetailsMap unchanged.
    if (!skuDetailsList.isNullOrEmpty()) {
        for (details in skuDetailsList) {
            mainActivity.skuDetailsMap[details.sku] = details
            if (details.sku == "") {
                Paper.book().write("", !details.canPurchase)
                ThreadUtils.execute(SaveImagesTask(mainActivity, 20))
            }
        }
    }
}
