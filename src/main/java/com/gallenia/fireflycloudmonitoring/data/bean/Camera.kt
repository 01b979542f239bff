/*
 * Carries a camera's name and number as a Parcelable, plus one shared add-button entry that has
 * isAdd set to true.
 */
package com.gallenia.fireflycloudmonitoring.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Camera(
    val deviceName: String,
    val deviceNumber: String,
    val isAdd: Boolean = false
) : Parcelable {
    companion object {
        /**
         * 默认添加按钮
         */
        val defaultAdd = Camera("", "", true)
    }
}
