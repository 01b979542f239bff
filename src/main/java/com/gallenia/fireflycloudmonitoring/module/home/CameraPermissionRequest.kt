/*
 * Asks for the camera permission through PermissionRequester when invoked. It supplies a rationale
 * and a denial message in Chinese, and passes ManualPermissionTipAction and ScanLaunchLambda as
 * the follow-up actions for the QR-code scan flow.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.Manifest
import com.welsalia.permission.PermissionRequester
import com.gallenia.fireflycloudmonitoring.module.share.ManualPermissionTipAction

class CameraPermissionRequest(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        PermissionRequester.request(
            fragment,
            Manifest.permission.CAMERA,
            "为了通过扫描二维码添加摄像头，需要申请相机权限",
            "您拒绝了相机权限，相关功能不可用",
            ManualPermissionTipAction(fragment),
            ScanLaunchLambda(fragment)
        )
    }
}
