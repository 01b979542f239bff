package com.gallenia.fireflycloudmonitoring.data.bean

/**
 * Despite its name, imageUrl holds an Int, not a string.
 */
data class ImageTextDanmaku(
    val imageUrl: Int,
    val text: String
)
