/*
 * Shows a toast asking the user to turn the permission on manually.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import toast.ToastHelper

class ManualPermissionPrompt(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(fragment, "请手动开启权限")
    }
}
