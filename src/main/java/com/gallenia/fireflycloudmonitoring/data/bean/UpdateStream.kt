package com.gallenia.fireflycloudmonitoring.data.bean

import com.welsalia.common.AccountManager
import org.koin.core.context.GlobalContext

class UpdateStream {
    /**
     * Reports the user's member status to the backend: 1 for a member, 0 otherwise; by default the
     * signed-in user's current status (after an order, what the order left it).
     */
    data class Req(
        val status: Int = if (AccountManager.getUser(GlobalContext.get().get())?.mStatus == true) 1 else 0,
        /**
         * 业务平台类型
         */
        val appId: String = "YOUR_APP_ID",
        val monitorAppUserId: Long? = AccountManager.getUser(GlobalContext.get().get())?.id,
    )
}
