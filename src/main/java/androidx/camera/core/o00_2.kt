package androidx.camera.core

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.gallenia.fireflycloudmonitoring.module.home.CameraNameActivity
import com.gallenia.fireflycloudmonitoring.module.share.DeviceNumberSubmitAction
import com.gallenia.fireflycloudmonitoring.module.share.ShareFragment

/**
 * The share page's scan result (ScanCodeLaunchAction): the scanner's decoded text is the device
 * number; the user then names the camera on CameraNameActivity and DeviceNumberSubmitAction binds
 * the device. A cancelled scan or one with no text opens nothing.
 */
class o00_2(private val fragment: ShareFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val deviceNum = result.data?.getStringExtra(EXTRA_SCAN_RESULT)
        if (deviceNum.isNullOrEmpty()) return
        val submit = DeviceNumberSubmitAction(fragment, deviceNum)
        CameraNameActivity.CameraNameLauncher.launch(fragment) { deviceName -> deviceName?.let(submit) }
    }

    companion object {
        /** The result Intent extra in which the scanner returns the decoded text. */
        const val EXTRA_SCAN_RESULT = "result"
    }
}
