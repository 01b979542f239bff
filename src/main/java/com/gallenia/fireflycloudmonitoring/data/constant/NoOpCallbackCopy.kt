package com.gallenia.fireflycloudmonitoring.data.constant

/** 空实现 */
val NoOpCallbackCopy: () -> Unit = {}
