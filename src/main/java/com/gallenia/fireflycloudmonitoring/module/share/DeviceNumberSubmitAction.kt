/*
 * Callback taking a device name; passes it with the stored device number to vm.addDevice.
 */
package com.gallenia.fireflycloudmonitoring.module.share

/**
 * 设备编号提交回调
 */
class DeviceNumberSubmitAction(
    private val fragment: ShareFragment,
    private val deviceNum: String
) : (String) -> Unit {
    override fun invoke(deviceName: String) {
        fragment.vm.addDevice(deviceNum, deviceName)
    }
}
