/*
 * Fetches the voice chat count through this ChartVm's mainApi.
 */
package com.gallenia.fireflycloudmonitoring.data.db

suspend fun ChartVm.loadVoiceChatCount() = mainApi.getVoiceChatCount()
