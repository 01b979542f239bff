/*
 * Shows a toast on the fragment's activity asking the user to grant permissions manually.
 */
package com.gallenia.fireflycloudmonitoring.module.camera

import toast.ToastHelper

class ManualPermissionLambda(private val fragment: CameraFragment) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(fragment.requireActivity(), "请手动开启权限")
    }
}
