package androidx.camera.camera2.interop

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.o00_2
import com.gallenia.fireflycloudmonitoring.module.home.CameraNameActivity
import com.gallenia.fireflycloudmonitoring.module.home.DeviceNumInputLambda
import com.gallenia.fireflycloudmonitoring.module.home.HomeFragment

/**
 * The home page's scan result (ScanLaunchLambda), the twin of the share page's o00_2: the scanner's
 * decoded text is the device number; the user then names the camera on CameraNameActivity and
 * DeviceNumInputLambda binds the device. A cancelled scan or one with no text opens nothing.
 */
class OooOO0_2(private val fragment: HomeFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val deviceNum = o00_2.deviceNumberOf(result, fragment.requireContext().packageName) ?: return
        val submit = DeviceNumInputLambda(fragment, deviceNum)
        CameraNameActivity.CameraNameLauncher.launch(fragment) { deviceName -> deviceName?.let(submit) }
    }
}
