// Stand-in for the maker's common library: the signed-in user. mStatus is the member (VIP) status,
// expireTime its end ("yyyy-MM-dd HH:mm:ss").
package com.welsalia.common.data.bean

data class User(
    val id: Long?,
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val mStatus: Boolean = false,
    val expireTime: String? = null,
)
