/*
 * Carries a camera's number and custom name, plus the account id and device id the camera is bound
 * to.
 */
package com.gallenia.fireflycloudmonitoring.data.bean

import com.welsalia.base.util.DeviceIdUtil
import com.welsalia.common.AccountManager
import com.welsalia.common.data.bean.User
import org.koin.core.context.GlobalContext

/**
 * The defaults run on each construction through Koin's global context, which must already be
 * started; monitorAppUserId becomes null when AccountManager returns no user.
 */
data class BindDevice(
    /**
     * 监控设备号
     */
    val cameraDevice: String,
    /**
     * 自定义设备名
     */
    val cameraDeviceName: String,
    /**
     * 业务平台类型
     */
    val appId: String = "YOUR_APP_ID",
    /**
     * 绑定监控到哪个账号id
     */
    val monitorAppUserId: Long? = AccountManager.getUser(GlobalContext.get().get())?.id,
    /**
     * 绑定监控到哪个设备的id
     */
    val monitorDevice: String = DeviceIdUtil.getDeviceId(GlobalContext.get().get())
)
