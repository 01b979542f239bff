/*
 * Activity-result callback that reads the "deviceName" extra and hands it, possibly null, to
 * onInputDeviceName only when the result is a success.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.content.Intent

class DeviceNameResultHandler(
    val onInputDeviceName: (String?) -> Unit // 结果成功时接收返回的设备名
) : (Boolean, Intent) -> Unit {
    override fun invoke(isSuccess: Boolean, intent: Intent) {
        val deviceName =
            intent.getStringExtra("deviceName")
        if (isSuccess) {
            onInputDeviceName(deviceName)
        }
    }
}
