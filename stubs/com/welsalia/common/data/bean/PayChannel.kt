// Stand-in for the maker's common library: the payment channels a page can switch between.
package com.welsalia.common.data.bean

enum class PayChannel { HUIFU_WEPAY, HUIFU_ALIPAY }
