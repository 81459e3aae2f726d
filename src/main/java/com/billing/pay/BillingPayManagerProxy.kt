/*
 * Puts a billing client, a purchase repository and a product registry behind one coroutine scope
 * on the main dispatcher, so callers can look up product details and start purchase flows. Lookups
 * read the repository cache first and query the remote service only when nothing is cached.
 * Fetched details are converted by the repository, and a purchase flow is launched for each
 * converted id that is in the registry's product ids and has a non-null status. Several entry
 * points log a warning and return null or nothing while initialized is false. The lateinit
 * collaborators must be assigned before use, and Holder keeps one shared instance.
 */
package com.billing.pay

import android.app.Activity
import app.billing.BillingPayClient
import app.billing.StringDecoder
import app.billing.cache.ContextCache
import app.billing.cache.VipStatus
import app.billing.lifecycle.BillingUtils
import app.billing.core.lifecycle.BillingConfig
import app.billing.repository.PurchaseRepository
import app.billing.verification.PurchaseVerifier
import callback.BillingListener
import callback.PendingRefresh
import callback.PurchaseCallback
import callback.VipRefresher
import com.android.billingclient.api.ProductDetails
import com.billing.pay.db.AugmentedSkuDetails
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import logging.LogSink
import vip.VipListener
import kotlinx.coroutines.CoroutineExceptionHandler

internal class BillingPayManagerProxy : CoroutineScope {

    /**
     * Every coroutine launched on this proxy uses this MainScope's context, so that work runs on
     * the main dispatcher under one scope.
     */
    private val coroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    lateinit var billingScope: CoroutineExceptionHandler

    /**
     * The cache is built on first access without synchronization, so that first access must not
     * race across threads.
     */
    @JvmField val purchaseCache: Lazy<ContextCache<Boolean>> = lazy(LazyThreadSafetyMode.NONE) {
        ContextCache()
    }

    var logger: LogSink? = null
    lateinit var purchaseRepository: PurchaseRepository
    var listener: BillingListener? = null
    lateinit var remoteService: BillingPayClient

    /**
     * Assign purchaseRepository, remoteService and skuRegistry before setting this, because
     * reading a lateinit field before assignment throws.
     */
    var initialized = false
    var vipManager: VipStatus? = null
    lateinit var skuRegistry: BillingConfig

    /**
     * A cached record is returned at once. Otherwise only this id is queried remotely, with the
     * product type chosen by whether the registry lists it as a subscription, and the first
     * converted element is returned, or null when the reply or conversion yields nothing.
     */
    suspend fun findAugmentSkuDetailsByProductId(productId: String): AugmentedSkuDetails? {
        if (!initialized) { BillingUtils.logger().warn(WARN_MESSAGE); return null }
        // 1. 缓存命中
        val inRepositorySkuDetails = purchaseRepository.querySkuDetails(productId)
        if (inRepositorySkuDetails != null) { return inRepositorySkuDetails }
        // 2. 调用服务器接口
        val productList = arrayListOf(productId)
        val productType = if (skuRegistry.subscriptionIds.contains(productId)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        val remoteSkuDetails = remoteService.queryProductDetails(productList, productType) ?: return null
        // 3. 格式化详情并更新缓存
        val augmentedSkuDetails = purchaseRepository.querySkuDetailsList(remoteSkuDetails)
        val augmentedSkuDetail = augmentedSkuDetails?.getOrNull(0)
        // 4. 购买流程处理分支
        if (skuRegistry.productIds.contains(productId) && augmentedSkuDetail != null) {
            purchaseRepository.getProductStatus(productId)?.let {
                purchaseRepository.launchPurchaseFlow(augmentedSkuDetail, false)
            }
        }
        // 5. 返回查询结果
        return augmentedSkuDetail
    }

    /**
     * Any single cache hit ends the call. For ids a, b and c where only b is cached, the result is
     * [b], and a and c are never fetched.
     */
    suspend fun findAugmentSkuDetailsByAll(productIds: List<String>, productType: String): List<AugmentedSkuDetails>? {
        // 1. 优先读取缓存
        val inRepositorySkuDetails = mutableListOf<AugmentedSkuDetails>()
        productIds.forEach { productId ->
            purchaseRepository.querySkuDetails(productId)?.let {
                inRepositorySkuDetails.add(it)
            }
        }
        if (inRepositorySkuDetails.isNotEmpty()) {
            return inRepositorySkuDetails
        }
        // 2. 调用服务器接口
        BillingUtils.logger().warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val remoteSkuDetails = remoteService.queryProductDetails(productIds, productType) ?: run {
            BillingUtils.logger().warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return null
        }
        // 3. 格式化详情并更新缓存进入流程
        val augmentedSkuDetails = purchaseRepository.querySkuDetailsList(remoteSkuDetails) ?: return null
        // In list order, each record whose sku is non-null, listed in the registry's product ids
        // and has a status gets a purchase flow launched.
        augmentedSkuDetails.forEach { sku ->
            sku.sku?.let { productId ->
                if (skuRegistry.productIds.contains(productId)) {
                    purchaseRepository.getProductStatus(productId)?.let {
                        purchaseRepository.launchPurchaseFlow(sku, false)
                    }
                }
            }
        }
        // 4. 返回格式化数据
        return augmentedSkuDetails
    }

    /**
     * This queries the remote service directly, with no cache read and no initialized check, and
     * keeps only the first result.
     */
    suspend fun findProductDetailsById(productId: String, productType: String): ProductDetails? {
        val productList = arrayListOf(productId)
        val productDetailsList = remoteService.queryProductDetails(productList, productType)
        return productDetailsList?.getOrNull(0)
    }

    suspend fun queryAugmentSkuDetails(productIds: List<String>): List<AugmentedSkuDetails>? {
        return if (initialized) {
            findAugmentSkuDetailsByAll(productIds, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            BillingUtils.logger().warn(WARN_MESSAGE)
            null
        }
    }

    /**
     * Details are always fetched by the old id. Equal ids start a plain flow for that product.
     * Different ids start a flow for the new id that carries the current subscription's purchase
     * token.
     */
    suspend fun launchBillingFlow(activity: Activity, oldProductId: String, newProductId: String, listener: PurchaseCallback) {
        if (!initialized) {
            BillingUtils.logger().warn(WARN_MESSAGE)
            return
        }
        if (oldProductId.isEmpty() || newProductId.isEmpty()) {
            BillingUtils.logger().error(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        val productType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val productDetails = findProductDetailsById(oldProductId, productType) ?: run {
            // 未找到商品详情时以空结果回调
            skuRegistry.onPurchaseResult(oldProductId, null)
            return
        }
        // The token is null when the ids match or when vipManager or its subscription is absent.
        val key = if (oldProductId != newProductId) vipManager?.subscription?.purchaseToken else null
        // 存在 Pending 中的购买记录, 需等待确认或所有处理好
        val isPending = skuRegistry.isPending()
        // A launch attempted while the registry reports a pending purchase returns early without
        // registering the listener or calling onPurchaseResult.
        if (isPending) {
            // 忽略, 请等待已确认和处理好之前的购买
            BillingUtils.logger().debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // 注册订阅监听器
        skuRegistry.setPurchaseListener(listener)
        // 启动购买流程
        val launchFlowResult = if (oldProductId != newProductId) {
            // 增补或升级场景处理
            remoteService.startBillingFlow(activity, productDetails, newProductId, key)
        } else {
            remoteService.startBillingFlow(activity, productDetails)
        }
        BillingUtils.logger().debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + launchFlowResult)
        val responseCode = launchFlowResult.responseCode
        // A response code of 0 is the Play Billing OK code. Any other code means the flow did not
        // start, so the registry receives the launch result right away.
        if (responseCode != 0) {
            // 购买流程未开始或出现错误
            skuRegistry.onPurchaseResult(oldProductId, launchFlowResult)
        }
    }

    /**
     * Each pending purchase is consumed in turn, and only after that are product details refreshed
     * and the VIP delegate asked to refresh.
     */
    suspend fun debugConsumeNonPurchase() {
        purchaseRepository.getPendingPurchases().forEach { purchase ->
            remoteService.consumePurchase(purchase)
        }
        purchaseRepository.refreshProductDetails(skuRegistry.productIds)
        vipManager?.delegate?.vipStatusRefresh()
    }

    /**
     * refresh asks the proxy's remote service to refresh purchases, so that proxy's remoteService
     * must already be assigned.
     */
    class ReRefreshPurchaseCoroutine(
        var proxy: BillingPayManagerProxy,
        var pendingRefresh: PendingRefresh?
    ) {
        suspend fun refresh() {
            proxy.remoteService.refreshPurchases()
            class ReRefreshPurchaseInnerCoroutine(var pendingRefresh: PendingRefresh?) {
                suspend fun refresh() {
                    throw NullPointerException()
                }
            }
        }
    }

    class ReRefreshPurchaseRetryCoroutine(var proxy: BillingPayManagerProxy) {
        suspend fun refresh() {
            proxy.remoteService.refreshPurchases()
        }
    }

    /**
     * The JVM creates the instance the first time Holder is accessed, which makes creation lazy
     * and done once.
     */
    internal object Holder {
        val instance = BillingPayManagerProxy()
    }

    companion object Settings {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        /**
         * This message is logged by each method that bails out while initialized is false.
         */
        val WARN_MESSAGE = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Holds optional id lists and listeners, plus a repository that throws if it is read
         * before assignment.
         */
        internal class Options {
            var inAppIds: List<String>? = null
            var subscriptionIds: List<String>? = null
            var productIds: List<String>? = null

            var callback: VipListener<Boolean>? = null
            var vipListener: VipRefresher? = null

            lateinit var repository: PurchaseVerifier
        }
    }

}
