/*
 * Builds one string from a purchase's order id, package name, products, purchase time, state,
 * token, quantity and auto-renew flag, always in that order, with the same decoded value appended
 * between each pair of fields.
 */
package app.billing.cache

import app.billing.StringDecoder
import com.android.billingclient.api.Purchase as PurchaseRecord

/**
 * 购买记录格式化对象
 *
 * 将 PurchaseRecord 的各个字段按顺序以分隔符连接成一个字符串
 */
internal object PurchaseInfoFormatter : (PurchaseRecord) -> String {
    
    /**
     * 将 PurchaseRecord 实例转换为格式化字符串
     * 
     * @param context 购买记录实例
     * @return 格式化后的购买记录字符串
     */
    override fun invoke(context: PurchaseRecord): String {
        return buildString {
            append(context.orderId)
            // The decoder is called again before each of the seven later fields, so the result
            // holds eight fields and seven copies of the decoded value, with nothing after the
            // final flag.
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(context.packageName)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(context.products)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(context.purchaseTime)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(context.purchaseState)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(context.purchaseToken)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(context.quantity)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(context.isAutoRenewing)
        }
    }
}
