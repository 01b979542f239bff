// Stand-in for the maker's base library: the binding adapter that shows a good's price. The text is
// prefix + price (yuan, trailing zeros dropped); with reduced the discount (reducedPrice) is taken off.
// No good shows no text.
package com.welsalia.base.binding.adapter

import android.widget.TextView
import com.welsalia.common.data.bean.GoodInfo
import java.math.BigDecimal

fun bindGoodPrice(view: TextView, goodInfo: GoodInfo?, prefix: String?, reduced: Boolean) {
    val price = goodInfo?.price
    if (price == null) {
        view.text = null
        return
    }
    var value = BigDecimal.valueOf(price)
    if (reduced) goodInfo.reducedPrice?.let { value = value.subtract(BigDecimal.valueOf(it)) }
    view.text = (prefix ?: "") + value.stripTrailingZeros().toPlainString()
}
