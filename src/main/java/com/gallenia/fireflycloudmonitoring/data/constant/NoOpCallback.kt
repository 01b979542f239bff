package com.gallenia.fireflycloudmonitoring.data.constant

/** 空实现 */
val NoOpCallback: () -> Unit = {}
