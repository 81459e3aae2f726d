package app.billing.repository

import app.billing.StringDecoder
import app.billing.cache.NoConsumePurchase
import app.billing.lifecycle.BillingUtils
import app.billing.lifecycle.PurchaseStore
import app.billing.lifecycle.SdkConfig
import android.app.Application
import android.content.Context
import b6.PurchaseRecord
import b6.VipStatus
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.d
import com.billing.pay.db.AugmentedSkuDetails
import d6.BillingInitConfig
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class BillingRepository2 : BillingRepository {
    
    lateinit var appContext: Context
    val keyPrefix: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())


    override fun initialize(sdkConfig: BillingInitConfig, context: Application) {
        this.appContext = context
        PurchaseStore.storeName = sdkConfig.storeName
        SdkConfig.prefix = PurchaseStore.storeName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override suspend fun querySkuDetails(productType: String): AugmentedSkuDetails? {
        return withContext(Dispatchers.IO) {
            val json =
                PurchaseStore.getString(appContext, productType, "") ?: return@withContext null
            if (json.isEmpty()) return@withContext null
            val array = json.split(*arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            val details = AugmentedSkuDetails().apply {
                productId = array.getOrNull(0)
                autoRenew = array.getOrNull(1)?.toBoolean() ?: true
                this.productType = array.getOrNull(2)
                title = array.getOrNull(3)
                price = array.getOrNull(4)
                currency = array.getOrNull(5)
                priceAmount = array.getOrNull(6)?.toLongOrNull() ?: 0L
                // Each entry is "<key><separator><records>", records being a list of serialized purchase records
                extras = array.getOrNull(7)?.run {
                    split(*arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))).associate { entry ->
                        val (k, v) = entry.split(*arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        k to v.split(*arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))).mapNotNull { i ->
                            if (i.isEmpty()) null else {
                                val fields = i.split(*arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                                PurchaseRecord().apply {
                                    orderId = fields.getOrNull(0)
                                    purchaseTime = fields.getOrNull(1)?.toLongOrNull() ?: 0L
                                    purchaseToken = fields.getOrNull(2)
                                    developerPayload = fields.getOrNull(3)
                                    purchaseState = fields.getOrNull(4)?.toIntOrNull() ?: 0
                                    quantity = fields.getOrNull(5)?.toIntOrNull() ?: 0
                                    this.productId = fields.getOrNull(6)
                                    productKey = fields.getOrNull(7)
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

    override fun currentPurchaseState(): VipStatus? {
        val json = PurchaseStore.getString(appContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null) ?: return null
        if (json.isEmpty()) return null
        val array = json.split(*arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        return VipStatus().apply {
            userId = array.getOrNull(0)
            vipLevel = array.getOrNull(1)
            purchaseToken = array.getOrNull(2)
            sku = array.getOrNull(3)
            expireTime = array.getOrNull(4)?.toLongOrNull() ?: 0L
            region = array.getOrNull(5) ?: ""
            source = array.getOrNull(6) ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    override suspend fun launchPurchaseFlow(
        activityResult: AugmentedSkuDetails,
        enable: Boolean
    ) {
        activityResult.autoRenew = enable
        withContext(Dispatchers.IO) {
            val key = activityResult.serialize()
            PurchaseStore.putString(
                appContext,
                activityResult.productId,
                key
            )
        }
    }

    override suspend fun restorePurchases() {
        withContext(Dispatchers.IO) {
            PurchaseStore.putString(appContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
            BillingUtils.logger().info(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override suspend fun getActivePurchase(): VipStatus? {
        return withContext(Dispatchers.IO) {
           currentPurchaseState()
        }
    }

    override suspend fun verifyNewPurchase(
        client: Purchase,
        productKey: String
    ): VipStatus? {
        return withContext(Dispatchers.IO) {
            val stat: VipStatus = VipStatus.factory.fromPurchase(client, productKey)
            val cache = "" + stat.userId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    stat.vipLevel + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    stat.purchaseToken + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    stat.sku + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    stat.expireTime + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    stat.region + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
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
            val productKey = client.a()
            val orderId = client.d()
            val cacheValue =
                "" + queryProduct + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + productKey + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + orderId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            PurchaseStore.putString(
                appContext,
                buildCacheKey(this@BillingRepository2, queryProduct),
                cacheValue
            )
        }
    }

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



    override suspend fun refreshProductDetails(productKey: List<String>) {
        withContext(Dispatchers.IO) {
            productKey.forEach { key ->
                if (PurchaseStore.getKeys(
                        appContext
                    ).contains(key)
                ) {
                    PurchaseStore.putString(
                        appContext, buildCacheKey(
                            this@BillingRepository2, key
                        ), null
                    )
                    querySkuDetails(key)?.let { launchPurchaseFlow(it, true) }
                }
            }
        }
    }

    override suspend fun querySkuDetailsList(skuList: List<d>): List<AugmentedSkuDetails>? {
        if (skuList.isNotEmpty()) {
            return withContext(Dispatchers.IO) {
                mutableListOf<AugmentedSkuDetails>().also { results ->
                    for (skuDetail in skuList) {
                        val sku = skuDetail.d
                        val productId = skuDetail.c
                        val purchasesList = skuDetail.j
                        // Products of any other type, or without offer details, are skipped
                        val augmentedSku = AugmentedSkuDetails().run {
                            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == sku && purchasesList != null) {
                                val extra = HashMap<String, MutableList<PurchaseRecord>>()
                                purchasesList.forEach { purchase ->
                                    val purchaseId = purchase.a
                                    val purchaseItems = extra.getOrPut(purchaseId) { mutableListOf() }
                                    purchase.b.a.forEach { item ->
                                        purchaseItems.add(PurchaseRecord().apply {
                                            orderId = item.a
                                            purchaseTime = item.b
                                            purchaseToken = item.c
                                            developerPayload = item.d
                                            purchaseState = item.f
                                            quantity = item.e
                                            this.productId = purchaseId
                                            this.productKey = productId
                                        })
                                    }
                                }
                                extras = extra
                            } else if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == sku) {
                                val sdu = skuDetail.a()
                                if (sdu == null) {
                                    BillingUtils.logger().info(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    return@run null
                                }
                                val purchaseToken = sdu.c
                                val orderId = sdu.a
                                val purchaseTime = sdu.b
                                val extra =
                                    HashMap<String, MutableList<PurchaseRecord>>()
                                extra[productId] = mutableListOf(PurchaseRecord().apply {
                                    this.orderId = orderId
                                    this.purchaseTime = purchaseTime
                                    this.purchaseToken = purchaseToken
                                    this.productKey = productId
                                    this.productId = productId
                                })
                                extras = extra
                            } else {
                                return@run null
                            }
                            this.productType = sku
                            this.productId = productId
                            this.price = skuDetail.g
                            this.currency = skuDetail.f
                            this.title = skuDetail.e
                            this
                        }
                        if (augmentedSku != null) {
                            results.add(augmentedSku)

                            val productKey = augmentedSku.serialize()
                            PurchaseStore.putString(
                                appContext,
                                augmentedSku.productId,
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
