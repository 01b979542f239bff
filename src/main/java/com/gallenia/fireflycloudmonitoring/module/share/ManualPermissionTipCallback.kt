/*
 * Shows a toast asking the user to enable permissions; takes only a ShareFragment.
 */
package com.gallenia.fireflycloudmonitoring.module.share

import toast.ToastHelper

/**
 * 手动开启权限提示
 */
class ManualPermissionTipCallback(private val fragment: ShareFragment) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(fragment, "请手动开启权限")
    }
}
