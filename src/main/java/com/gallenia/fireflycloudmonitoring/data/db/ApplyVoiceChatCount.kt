/*
 * Saves the response's voice chat count to AppConfig, falling back to 0 if the response, data or
 * count is null.
 */
package com.gallenia.fireflycloudmonitoring.data.db

import com.gallenia.fireflycloudmonitoring.data.bean.BeanCount
import com.gallenia.fireflycloudmonitoring.data.bean.DraftCommonResponse
import com.gallenia.fireflycloudmonitoring.data.constant.AppConfig

suspend fun applyVoiceChatCount(response: DraftCommonResponse<BeanCount?>?) {
    AppConfig.voiceChatCount = response?.data?.count ?: 0
}
