// Stand-in for the maker's common library: one good on sale in the member centre or the buy page
// (listed by the billing stand-in, com.welsalia.huifuwepay.WePayHelper). Prices are in yuan;
// reducedPrice is the discount off price.
package com.welsalia.common.data.bean

data class GoodInfo(
    val id: String,
    val name: String? = null,
    val memberType: String = "0",
    val price: Double? = null,
    val originalPrice: Double? = null,
    val reducedPrice: Double? = null,
    val bottomCopy: String? = null,
    val angleCopy: String? = null,
)
