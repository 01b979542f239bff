/*
 * Groups the request and response shapes of a traffic-usage query for one camera. Req names the
 * camera and the account. Resp reports the last, used, remaining and total traffic, plus an
 * overflow flag.
 */
package com.gallenia.fireflycloudmonitoring.data.bean

import com.welsalia.common.AccountManager
import com.welsalia.common.data.bean.User
import org.koin.core.context.GlobalContext

class CalcStream {
    /**
     * The defaults are computed on each construction through Koin's global context, which must
     * already be started; monitorAppUserId is null when no user is returned.
     */
    data class Req(
        /**
         * 监控设备号
         */
        val cameraDevice: String,
        /**
         * 业务平台类型
         */
        val appId: String = "YOUR_APP_ID",

        /**
         * 绑定到哪个监控账号id
         */
        val monitorAppUserId: Long? = AccountManager.getUser(GlobalContext.get().get())?.id,
    )

    data class Resp(
        /**
         * 末次已使用视频流量
         */
        val lastUsedStream: Long,
        /**
         * 末次视频流量
         */
        val lastUsedTraffic: Long,
        /**
         * 剩余流量
         */
        val leftStream: Long,
        /**
         * 超额标识 true 超额 false 未超额
         */
        val overflowFlag: Boolean,
        /**
         * 总流量
         */
        val totalFlow: Long,
        /**
         * 已使用流量
         */
        val totalUsedStream: Long,
    )
}
