package com.gallenia.fireflycloudmonitoring.data.bean

/**
 * icon is a drawable resource id.
 */
data class ImageTextDanmaku(
    val icon: Int,
    val message: String
)
