// Stand-in for the maker's common library: the view model of a member/buy page. It lists the goods
// of its goods keys (countKeys) from the billing stand-in, keeps which one is selected and the payment
// channel, and holds the last order status the page handled.
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.huifuwepay.WePayHelper

open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {

    /** The goods keys whose goods this page sells. */
    open val countKeys: Set<String>
        get() = setOf("VIP")

    /** The goods on sale; null until loaded. */
    var goodList: List<GoodInfoWrap>? = null
        private set

    /** The payment channel chosen. */
    val oPayChannel = MutableLiveData(PayChannel.HUIFU_WEPAY)

    /** The last order status the page handled. */
    val orderStatus = MutableLiveData<OrderStatusWithOutTokenResp?>()

    /** The selected good, if any. */
    val selectedGood: GoodInfoWrap?
        get() = goodList?.firstOrNull { it.select.get() }

    fun switchChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }

    /** Loads the goods once (the first is selected) and returns them. */
    fun loadGoods(): List<GoodInfoWrap> {
        goodList?.let { return it }
        val goods = WePayHelper.listGoods(countKeys).map { GoodInfoWrap(it) }
        goods.firstOrNull()?.select?.set(true)
        goodList = goods
        return goods
    }

    /** Makes [wrap] the only selected good. */
    fun select(wrap: GoodInfoWrap) {
        goodList?.forEach { it.select.set(it === wrap) }
    }
}
