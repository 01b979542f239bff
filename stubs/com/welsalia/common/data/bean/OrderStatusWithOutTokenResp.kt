// Stand-in for the maker's common library: the billing service's answer about one order. paid is
// whether the order was paid.
package com.welsalia.common.data.bean

data class OrderStatusWithOutTokenResp(
    val orderNo: String,
    val paid: Boolean,
)
