/*
 * Generic envelope that pairs a status code and message with a typed payload.
 */
package com.gallenia.fireflycloudmonitoring.data.bean

data class DraftCommonResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
)
