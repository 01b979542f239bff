package com.gallenia.fireflycloudmonitoring.module.home

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.gallenia.fireflycloudmonitoring.module.share.ShareScanResultCallback

/**
 * The home page's scan result (ScanLaunchLambda), the twin of the share page's ShareScanResultCallback: the scanner's
 * decoded text is the device number; the user then names the camera on CameraNameActivity and
 * DeviceNumInputLambda binds the device. A cancelled scan or one with no text opens nothing.
 */
class HomeScanResultCallback(private val fragment: HomeFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val deviceNum = ShareScanResultCallback.deviceNumberOf(result, fragment.requireContext().packageName) ?: return
        val submit = DeviceNumInputLambda(fragment, deviceNum)
        CameraNameActivity.CameraNameLauncher.launch(fragment) { deviceName -> deviceName?.let(submit) }
    }
}
