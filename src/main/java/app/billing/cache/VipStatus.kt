package app.billing.cache

import app.billing.verification.PurchaseStore
import callback.VideoCompletionListener
import com.android.billingclient.api.Purchase
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import purchase.PurchaseState

/**
 * VIP 状态管理类
 *
 * 持有当前的订阅信息，并据此维护 VIP 状态（有订阅即为 VIP）
 * VIP 状态变化时通知 delegate；没有 delegate 时通知 vipState 中登记的监听者
 * 购买记录的处理交给 delegate 完成
 */
internal class VipStatus(
    private val vipState: ContextCache<Boolean>,
    subscription: PurchaseState?,
    private val repository: PurchaseStore,
    var delegate: VideoCompletionListener?
) : VideoCompletionListener {
    
    // VIP 状态变化观察器对象
    private val vipStatusDelegate = Observer2(subscription != null)
    
    // 当前 VIP 状态，随订阅信息更新
    private var vipStatus by vipStatusDelegate
    
    // 订阅信息（可读写）
    var subscription = subscription
        set(value) {
            field = value
            // 当订阅信息变化时，更新 VIP 状态
            vipStatus = value != null
        }
    
    /**
     * 处理购买记录以确定 VIP 状态
     * 
     * 交给 delegate 处理；没有 delegate 时直接返回 processedFlag
     * 
     * @param processedFlag 处理标记
     * @param purchaseList 购买记录列表
     * @param processedPurchases 已处理的购买记录列表
     * @return delegate 的处理结果，没有 delegate 时返回 processedFlag
     */
    override fun processVip(
        processedFlag: Boolean,
        purchaseList: List<Purchase>,
        processedPurchases: List<Purchase>
    ): Boolean {
        return delegate?.processVip(processedFlag, purchaseList, processedPurchases) ?: processedFlag
    }
    
    // 空实现
    override fun vipStatusRefresh() {

    }
    
    /**
     * VIP 状态变化处理器
     * 
     * 当 VIP 状态发生变化时，该函数会被调用
     */
    private inner class Observer2(initialValue: Boolean) : ObservableProperty<Boolean>(initialValue) {
        
        /**
         * 当属性值发生变化后的处理函数
         * 状态改变时，有 delegate 则让其刷新，否则通知 vipState 中的所有监听者
         * 
         * @param property 变化的属性
         * @param oldValue 旧的值
         * @param newValue 新的值
         */
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (delegate != null) {
                if (oldValue != newValue) {
                    delegate?.vipStatusRefresh()
                }
            } else {
                if (oldValue != newValue) {
                    vipState.entries.forEach { (recordKey, listener) ->
                        listener.onVipChanged()
                    }
                }
            }
        }
    }
}
