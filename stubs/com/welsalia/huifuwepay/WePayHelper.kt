// Stand-in for the maker's payment library (Huifu WeChat/Alipay pay): the billing side of the member
// centre and the buy page. It lists the goods on sale under each goods key and takes orders. There is
// no wallet app here, so every order is answered unpaid once the page gets control back.
package com.welsalia.huifuwepay

import android.os.Handler
import android.os.Looper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.data.bean.PayChannel
import java.util.concurrent.atomic.AtomicLong

object WePayHelper {

    /** What the paying page wants told: onResult(paid, message, code). */
    class PayOptions(val onResult: ((Boolean, String, String) -> Unit)? = null)

    /** An order waiting for its payment result. */
    class PendingPayment(val orderNo: String)

    /** The order now waiting for its result (null when none). */
    @JvmStatic
    var pendingPayment: PendingPayment? = null

    /** The options of the order now waiting. */
    @JvmStatic
    var payOptions: PayOptions? = null

    /** Goods on sale, by goods key. */
    private val catalog: MutableMap<String, List<GoodInfo>> = linkedMapOf(
        "VIP" to listOf(
            GoodInfo("vip_year", "年度会员", "0", 98.0, 198.0, 20.0, "低至0.27元/天", "推荐"),
            GoodInfo("vip_month", "月度会员", "1", 28.0, 48.0, null, "连续包月可随时取消", ""),
            GoodInfo("vip_forever", "永久会员", "2", 198.0, 398.0, null, "一次购买永久使用", ""),
        ),
        "BUY_COUNT" to listOf(
            GoodInfo("buy_year", "年度会员", "0", 98.0, 198.0, null, "不限观看次数", ""),
            GoodInfo("buy_month", "月度会员", "1", 28.0, 48.0, null, "不限观看次数", ""),
            GoodInfo("buy_forever", "永久会员", "2", 198.0, 398.0, null, "不限观看次数", ""),
        ),
    )

    private val orderSeq = AtomicLong()

    /** The goods listed under [keys], in key order. */
    @JvmStatic
    fun listGoods(keys: Collection<String>): List<GoodInfo> = keys.flatMap { catalog[it].orEmpty() }

    /**
     * Places an order for [goodInfo] and returns its number. The result reaches [options] once the
     * main thread runs again (as on coming back from the wallet), unless the order was cancelled first.
     */
    @JvmStatic
    fun pay(goodInfo: GoodInfo, channel: PayChannel, options: PayOptions): String {
        val order = PendingPayment("WP${System.currentTimeMillis()}${orderSeq.incrementAndGet()}")
        pendingPayment = order
        payOptions = options
        Handler(Looper.getMainLooper()).post {
            if (pendingPayment !== order) return@post
            pendingPayment = null
            options.onResult?.invoke(false, "支付未完成", "2")
        }
        return order.orderNo
    }

    /** The status of order [orderNo]: every order is unpaid. */
    @JvmStatic
    fun queryOrderStatus(orderNo: String) = OrderStatusWithOutTokenResp(orderNo, false)
}
