/*
 * Wraps a single integer count in an immutable data class.
 */
package com.gallenia.fireflycloudmonitoring.data.bean

data class BeanCount(
    val count: Int,
)
