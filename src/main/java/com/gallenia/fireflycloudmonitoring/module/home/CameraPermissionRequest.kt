package com.gallenia.fireflycloudmonitoring.module.home

import android.Manifest
import com.welsalia.permission.OooO0o_2

class CameraPermissionRequest(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // The scan needs the camera only to read QR codes. The two texts explain the request and
        // the denial.
        OooO0o_2.OooO00o(
            fragment,
            Manifest.permission.CAMERA,
            "为了通过扫描二维码添加摄像头，需要申请相机权限",
            "您拒绝了相机权限，相关功能不可用",
            ManualPermissionPrompt(fragment),
            ScanLaunchLambda(fragment)
        )
    }
}
