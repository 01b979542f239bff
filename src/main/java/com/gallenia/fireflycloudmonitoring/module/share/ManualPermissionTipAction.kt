/*
 * Callback for any Fragment that shows a toast asking the user to enable permissions manually.
 */
package com.gallenia.fireflycloudmonitoring.module.share

import androidx.fragment.app.Fragment
import toast.ToastHelper

/**
 * 提示用户手动开启权限
 */
class ManualPermissionTipAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(fragment, "请手动开启权限")
    }
}
