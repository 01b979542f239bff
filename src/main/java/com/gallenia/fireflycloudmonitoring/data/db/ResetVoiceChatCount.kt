/*
 * Clears AppConfig's voice chat count to 0, whatever the throwable is.
 */
package com.gallenia.fireflycloudmonitoring.data.db

import com.gallenia.fireflycloudmonitoring.data.constant.AppConfig

suspend fun resetVoiceChatCount(t: Throwable?) {
    AppConfig.voiceChatCount = 0
}
