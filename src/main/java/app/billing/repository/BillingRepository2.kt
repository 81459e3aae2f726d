/*
 * Stores billing state in PurchaseStore as delimited strings and parses those strings back into
 * AugmentedSkuDetails, purchase-state and NoConsumePurchase objects by field position. initialize
 * must run before any other method, because the other methods pass the lateinit appContext to
 * PurchaseStore, and reading it earlier throws. querySkuDetailsList turns Play ProductDetails into
 * AugmentedSkuDetails and saves each one under its product id, and querySkuDetails reads that
 * string back. verifyNewPurchase and acknowledgePurchase write the records that
 * currentPurchaseState and getProductStatus parse. restorePurchases and refreshProductDetails
 * overwrite those records with null. The suspend methods do their store access on Dispatchers.IO.
 */
package app.billing.repository

import app.billing.StringDecoder
import app.billing.cache.NoConsumePurchase
import app.billing.lifecycle.BillingUtils
import app.billing.lifecycle.PurchaseStore
import app.billing.lifecycle.SdkConfig
import android.app.Application
import android.content.Context
import billing.PurchaseRecord
import purchase.PurchaseState as VipStatus
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.billing.pay.db.AugmentedSkuDetails
import billingconfig.BillingInitConfig
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class BillingRepository2 : BillingRepository {
    
    /**
     * Assigned only by initialize; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
    /**
     * buildCacheKey puts this prefix in front of a product id to form the key of that product's
     * non-consumed purchase record. It is computed once for each instance.
     */
    val keyPrefix: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())


    override fun initialize(sdkConfig: BillingInitConfig, context: Application) {
        this.appContext = context
        // Order matters here, because SdkConfig.prefix is built from the store name assigned on
        // this line.
        PurchaseStore.storeName = sdkConfig.dbName
        SdkConfig.prefix = PurchaseStore.storeName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Reads the string stored under the given id by launchPurchaseFlow or querySkuDetailsList and
     * rebuilds the object by position. It returns null when nothing is stored or the stored string
     * is empty. Missing trailing fields become null, so a shorter string still parses.
     */
    override suspend fun querySkuDetails(productType: String): AugmentedSkuDetails? {
        return withContext(Dispatchers.IO) {
            val json =
                PurchaseStore.getString(appContext, productType, "") ?: return@withContext null
            if (json.isEmpty()) return@withContext null
            val array = json.split(*arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            val details = AugmentedSkuDetails().apply {
                sku = array.getOrNull(0)
                // An absent field gives true, and any other text than "true" (in any case) gives
                // false.
                canPurchase = array.getOrNull(1)?.toBoolean() ?: true
                this.productType = array.getOrNull(2)
                title = array.getOrNull(3)
                price = array.getOrNull(4)
                currency = array.getOrNull(5)
                // A non-numeric amount such as "1.99" gives 0 instead of throwing.
                priceAmount = array.getOrNull(6)?.toLongOrNull() ?: 0L
                // Each entry is "<key><separator><records>", records being a list of serialized purchase records
                extras = array.getOrNull(7)?.run {
                    // Each entry becomes one map entry, and associate keeps the last value when a
                    // key repeats.
                    split(*arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))).associate { entry ->
                        val (k, v) = entry.split(*arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        // mapNotNull drops empty record strings, such as the one left after a
                        // trailing delimiter.
                        k to v.split(*arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))).mapNotNull { i ->
                            if (i.isEmpty()) null else {
                                // The record fields follow the order set by the assignments below,
                                // and missing numeric fields default to 0.
                                val fields = i.split(*arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                                PurchaseRecord().apply {
                                    formattedPrice = fields.getOrNull(0)
                                    priceAmountMicros = fields.getOrNull(1)?.toLongOrNull() ?: 0L
                                    currencyPrefix = fields.getOrNull(2)
                                    billingPeriod = fields.getOrNull(3)
                                    recurrenceMode = fields.getOrNull(4)?.toIntOrNull() ?: 0
                                    billingCycleCount = fields.getOrNull(5)?.toIntOrNull() ?: 0
                                    offerToken = fields.getOrNull(6)
                                    productId = fields.getOrNull(7)
                                }
                            }
                        }
                    }
                }
            }

            details
        }
    }


    companion object {
        // Key under which a non-consumed purchase of the given product is stored
        private fun buildCacheKey(repo: BillingRepository2, productType: String): String {
            return repo.keyPrefix + productType
        }
    }

    /**
     * Reads the state that verifyNewPurchase writes under a fixed decoded key, and returns null
     * when nothing is stored or the string is empty. The read order must match the order in which
     * verifyNewPurchase joins the fields, so changing one side means changing the other.
     */
    override fun currentPurchaseState(): VipStatus? {
        val json = PurchaseStore.getString(appContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null) ?: return null
        if (json.isEmpty()) return null
        val array = json.split(*arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        return VipStatus().apply {
            userId = array.getOrNull(0)
            signedData = array.getOrNull(1)
            purchaseToken = array.getOrNull(2)
            sku = array.getOrNull(3)
            // A missing or non-numeric expiry gives 0L.
            expireTime = array.getOrNull(4)?.toLongOrNull() ?: 0L
            signature = array.getOrNull(5) ?: ""
            // A missing source falls back to a decoded default value instead of null.
            source = array.getOrNull(6) ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * This method changes canPurchase on the caller's own object, then overwrites the product's
     * stored details under its sku, where querySkuDetails will find them. refreshProductDetails
     * calls it with true.
     */
    override suspend fun launchPurchaseFlow(
        activityResult: AugmentedSkuDetails,
        enable: Boolean
    ) {
        // The flag is set before serializing, so the stored string holds the new value.
        activityResult.canPurchase = enable
        withContext(Dispatchers.IO) {
            val key = activityResult.serialize()
            PurchaseStore.putString(
                appContext,
                activityResult.sku,
                key
            )
        }
    }

    override suspend fun restorePurchases() {
        withContext(Dispatchers.IO) {
            // Writes null under the same fixed key that verifyNewPurchase writes to and
            // currentPurchaseState reads.
            PurchaseStore.putString(appContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
            BillingUtils.logger().info(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override suspend fun getActivePurchase(): VipStatus? {
        return withContext(Dispatchers.IO) {
           // Runs the blocking store read from currentPurchaseState on the IO dispatcher.
           currentPurchaseState()
        }
    }

    override suspend fun verifyNewPurchase(
        client: Purchase,
        productKey: String
    ): VipStatus? {
        return withContext(Dispatchers.IO) {
            // The state comes from VipStatus.factory. It is returned unchanged after its seven
            // fields are saved as one string.
            val stat: VipStatus = VipStatus.factory.fromPurchase(client, productKey)
            // The leading empty string turns this into String concatenation, so a null field is
            // written as the text "null" and read back as that text. Every field, the last one
            // included, is followed by a delimiter.
            val cache = "" + stat.userId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    stat.signedData + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    stat.purchaseToken + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    stat.sku + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    stat.expireTime + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    stat.signature + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    stat.source + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            PurchaseStore.putString(
                appContext,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                cache
            )
            stat
        }
    }

    override suspend fun acknowledgePurchase(client: Purchase, queryProduct: String) {
        withContext(Dispatchers.IO) {
            // getProductStatus reads the purchase token back from the second position.
            val productKey = client.purchaseToken
            val orderId = client.orderId
            // The stored order is product id, then purchase token, then order id, each followed by
            // a delimiter.
            val cacheValue =
                "" + queryProduct + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + productKey + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + orderId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The key is prefixed, so this record does not overwrite the product details that are
            // stored under the bare product id.
            PurchaseStore.putString(
                appContext,
                buildCacheKey(this@BillingRepository2, queryProduct),
                cacheValue
            )
        }
    }

    /**
     * Parses the record that acknowledgePurchase wrote under the prefixed key, and returns null
     * when nothing is stored or the string is empty.
     */
    override suspend fun getProductStatus(productId: String): NoConsumePurchase? {
        return withContext(Dispatchers.IO) {
            val json =
                PurchaseStore.getString(appContext, buildCacheKey(this@BillingRepository2, productId), "")
                    ?: return@withContext null
            if (json.isEmpty()) return@withContext null
            val parts = json.split(*arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            NoConsumePurchase().apply {
                this.productId = parts.getOrNull(0)
                purchaseToken = parts.getOrNull(1)
                orderId = parts.getOrNull(2)
            }
        }
    }



    /**
     * Only ids that currently exist as store keys are processed; any other id is skipped with no
     * write.
     */
    override suspend fun refreshProductDetails(productKey: List<String>) {
        withContext(Dispatchers.IO) {
            productKey.forEach { key ->
                if (PurchaseStore.getKeys(
                        appContext
                    ).contains(key)
                ) {
                    // Overwrites the id's non-consumed purchase record with null.
                    PurchaseStore.putString(
                        appContext, buildCacheKey(
                            this@BillingRepository2, key
                        ), null
                    )
                    // When the details parse, they are saved again with canPurchase set to true. A
                    // null result from querySkuDetails skips this write.
                    querySkuDetails(key)?.let { launchPurchaseFlow(it, true) }
                }
            }
        }
    }

    /**
     * Returns null, after a warning, when the list is empty. Otherwise it returns the converted
     * products, which may be an empty list, and saves each one under its product id.
     */
    override suspend fun querySkuDetailsList(skuList: List<ProductDetails>): List<AugmentedSkuDetails>? {
        if (skuList.isNotEmpty()) {
            return withContext(Dispatchers.IO) {
                mutableListOf<AugmentedSkuDetails>().also { results ->
                    for (skuDetail in skuList) {
                        val sku = skuDetail.productType
                        val productId = skuDetail.productId
                        val purchasesList = skuDetail.subscriptionOfferDetails
                        // Products of any other type, or without offer details, are skipped
                        val augmentedSku = AugmentedSkuDetails().run {
                            // This branch is taken when the type equals the first decoded value
                            // and offer details are present. For example, an offer with two
                            // pricing phases yields two records in one list, keyed by that offer's
                            // token.
                            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == sku && purchasesList != null) {
                                val extra = HashMap<String, MutableList<PurchaseRecord>>()
                                purchasesList.forEach { purchase ->
                                    val purchaseId = purchase.offerToken
                                    // getOrPut appends to the existing list when two offers share
                                    // a token, instead of replacing it.
                                    val purchaseItems = extra.getOrPut(purchaseId) { mutableListOf() }
                                    purchase.pricingPhases.pricingPhaseList.forEach { item ->
                                        purchaseItems.add(PurchaseRecord().apply {
                                            formattedPrice = item.formattedPrice
                                            priceAmountMicros = item.priceAmountMicros
                                            currencyPrefix = item.priceCurrencyCode
                                            billingPeriod = item.billingPeriod
                                            recurrenceMode = item.recurrenceMode
                                            billingCycleCount = item.billingCycleCount
                                            this.offerToken = purchaseId
                                            this.productId = productId
                                        })
                                    }
                                }
                                extras = extra
                            } else if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == sku) {
                                // Without one-time offer details, the product is logged and
                                // dropped by returning null from run.
                                val sdu = skuDetail.oneTimePurchaseOfferDetails
                                if (sdu == null) {
                                    BillingUtils.logger().info(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    return@run null
                                }
                                val purchaseToken = sdu.priceCurrencyCode
                                val orderId = sdu.formattedPrice
                                val purchaseTime = sdu.priceAmountMicros
                                val extra =
                                    HashMap<String, MutableList<PurchaseRecord>>()
                                // This branch builds one record keyed by the product id, and the
                                // product id also fills its offerToken field.
                                extra[productId] = mutableListOf(PurchaseRecord().apply {
                                    this.formattedPrice = orderId
                                    this.priceAmountMicros = purchaseTime
                                    this.currencyPrefix = purchaseToken
                                    this.offerToken = productId
                                    this.productId = productId
                                })
                                extras = extra
                            } else {
                                // A product of any other type becomes null and is left out of the
                                // results.
                                return@run null
                            }
                            // Both accepted branches share this tail. Note that description is
                            // written into price and name into currency, and querySkuDetails reads
                            // them back from those positions.
                            this.productType = sku
                            this.sku = productId
                            this.price = skuDetail.description
                            this.currency = skuDetail.name
                            this.title = skuDetail.title
                            this
                        }
                        if (augmentedSku != null) {
                            results.add(augmentedSku)

                            val productKey = augmentedSku.serialize()
                            // The whole stored string for this id is replaced, including any
                            // canPurchase value that launchPurchaseFlow saved earlier.
                            PurchaseStore.putString(
                                appContext,
                                augmentedSku.sku,
                                productKey
                            )
                        }
                    }
                }
            }
        } else {
            BillingUtils.logger().warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return null
        }
    }
}
