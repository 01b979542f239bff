package com.gallenia.fireflycloudmonitoring.module.home

class DeviceNumInputLambda(
    private val fragment: HomeFragment,
    private val deviceNum: String
) : (String) -> Unit {

    /**
     * Pairs the name the user entered with deviceNum when adding the device.
     */
    override fun invoke(deviceName: String) {
        fragment.getViewModel().addDevice(deviceNum, deviceName)
    }
}
