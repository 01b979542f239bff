// Stand-in for the maker's payment library (Huifu WeChat/Alipay pay): the billing side of the member
// centre and the buy page. It lists the goods on sale under each goods key and takes orders. There is
// no wallet app here, so every order is answered unpaid once the page gets control back; only a test's
// own call (answerPaymentsPaid) makes it answer paid.
package com.welsalia.huifuwepay

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.data.bean.PayChannel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

object WePayHelper {

    /** What the paying page wants told: onResult(paid, message, code). */
    class PayOptions(val onResult: ((Boolean, String, String) -> Unit)? = null)

    /** An order waiting for its payment result. */
    class PendingPayment(val orderNo: String, val goodInfo: GoodInfo, val channel: PayChannel)

    /** The order now waiting for its result (null when none). */
    @JvmStatic
    var pendingPayment: PendingPayment? = null

    /** The options of the order now waiting. */
    @JvmStatic
    var payOptions: PayOptions? = null

    /** Goods on sale, by goods key. */
    @JvmStatic
    val catalog: MutableMap<String, List<GoodInfo>> = linkedMapOf(
        "VIP" to listOf(
            GoodInfo("vip_year", "年度会员", "0", 98.0, 198.0, 20.0, "低至0.27元/天", "推荐", 365),
            GoodInfo("vip_month", "月度会员", "1", 28.0, 48.0, null, "连续包月可随时取消", "", 31),
            GoodInfo("vip_forever", "永久会员", "2", 198.0, 398.0, null, "一次购买永久使用", "", 36500),
        ),
        "BUY_COUNT" to listOf(
            GoodInfo("buy_year", "年度会员", "0", 98.0, 198.0, null, "不限观看次数", "", 365),
            GoodInfo("buy_month", "月度会员", "1", 28.0, 48.0, null, "不限观看次数", "", 31),
            GoodInfo("buy_forever", "永久会员", "2", 198.0, 398.0, null, "不限观看次数", "", 36500),
        ),
    )

    private val orders = LinkedHashMap<String, PendingPayment>()
    private val paidOrders = HashSet<String>()
    private val orderSeq = AtomicLong()
    private var answerPaid = false

    /** The goods listed under [keys], in key order. */
    @JvmStatic
    fun listGoods(keys: Collection<String>): List<GoodInfo> = keys.flatMap { catalog[it].orEmpty() }

    /**
     * Places an order for [goodInfo] and returns its number. The result reaches [options] once the
     * main thread runs again (as on coming back from the wallet), unless the order was cancelled first.
     */
    @JvmStatic
    fun pay(goodInfo: GoodInfo, channel: PayChannel, options: PayOptions): String {
        val order = PendingPayment("WP${System.currentTimeMillis()}${orderSeq.incrementAndGet()}", goodInfo, channel)
        orders[order.orderNo] = order
        pendingPayment = order
        payOptions = options
        Handler(Looper.getMainLooper()).post {
            if (pendingPayment !== order) return@post
            pendingPayment = null
            if (answerPaid) paidOrders += order.orderNo
            val paid = order.orderNo in paidOrders
            options.onResult?.invoke(paid, if (paid) "支付成功" else "支付未完成", if (paid) "0" else "2")
        }
        return order.orderNo
    }

    /** The status of order [orderNo]: unpaid unless it was answered paid. */
    @JvmStatic
    fun queryOrderStatus(orderNo: String): OrderStatusWithOutTokenResp {
        val paid = orderNo in paidOrders
        val days = orders[orderNo]?.goodInfo?.days
        val expireTime = if (paid && days != null) {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days.toLong())))
        } else {
            null
        }
        return OrderStatusWithOutTokenResp(orderNo, paid, expireTime)
    }

    /** Tests only: orders answered from now on are answered paid ([paid] true) or unpaid. */
    @VisibleForTesting
    @JvmStatic
    fun answerPaymentsPaid(paid: Boolean) {
        answerPaid = paid
    }
}
