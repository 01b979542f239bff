package com.gallenia.fireflycloudmonitoring.data.bean

import com.welsalia.common.AccountManager
import org.koin.core.context.GlobalContext

class UpdateStream {
    /**
     * Reports the user's member status to the backend: 0 when the user is not a member, 1 (the
     * default) after an order.
     */
    data class Req(
        val status: Int = 1,
        /**
         * 业务平台类型
         */
        val appId: String = "YOUR_APP_ID",
        val monitorAppUserId: Long? = AccountManager.getUser(GlobalContext.get().get())?.id,
    )
}
