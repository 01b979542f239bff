// Stand-in for the maker's common library: the billing service's answer about one order. paid is
// whether the order was paid; expireTime ("yyyy-MM-dd HH:mm:ss") is the member time it gave, null
// when it gave none.
package com.welsalia.common.data.bean

data class OrderStatusWithOutTokenResp(
    val orderNo: String,
    val paid: Boolean,
    val expireTime: String? = null,
)
