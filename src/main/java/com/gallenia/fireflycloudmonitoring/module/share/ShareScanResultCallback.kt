package com.gallenia.fireflycloudmonitoring.module.share

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.gallenia.fireflycloudmonitoring.module.home.CameraNameActivity
import com.renvivik.ScanCodeActivity

/**
 * The share page's scan result (ScanCodeLaunchAction): the scanner's decoded text is the device
 * number; the user then names the camera on CameraNameActivity and DeviceNumberSubmitAction binds
 * the device. A cancelled scan or one with no text opens nothing.
 */
class ShareScanResultCallback(private val fragment: ShareFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val deviceNum = deviceNumberOf(result, fragment.requireContext().packageName) ?: return
        val submit = DeviceNumberSubmitAction(fragment, deviceNum)
        CameraNameActivity.CameraNameLauncher.launch(fragment) { deviceName -> deviceName?.let(submit) }
    }

    companion object {
        /** The result Intent extra in which the scanner returns the decoded text. */
        const val EXTRA_SCAN_RESULT = ScanCodeActivity.EXTRA_RESULT

        /**
         * The device number a scan returned: the decoded text, or what follows "<packageName>:///"
         * in the app's own QR code (the camera tab's); null when the scan was cancelled or read no
         * number. Also read by the home page's scan result (HomeScanResultCallback).
         */
        @JvmStatic
        fun deviceNumberOf(result: ActivityResult, packageName: String): String? {
            if (result.resultCode != Activity.RESULT_OK) return null
            return result.data?.getStringExtra(EXTRA_SCAN_RESULT)?.removePrefix("$packageName:///")?.takeIf { it.isNotEmpty() }
        }
    }
}
