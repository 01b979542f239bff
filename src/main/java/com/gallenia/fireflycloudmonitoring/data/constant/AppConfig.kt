package com.gallenia.fireflycloudmonitoring.data.constant

import com.gallenia.fireflycloudmonitoring.data.bean.CosplayBean

/**
 * App-wide chat settings kept for the process lifetime.
 */
object AppConfig {

    /**
     * Chat requests left before sign-in is asked for: it goes down by one after each request, and
     * at -3 a signed-out user gets the sign-in prompt (and the ad area) instead of a reply.
     */
    @JvmStatic
    var countdown: Int = 0

    /** Voice-chat count last reported by the chat server. */
    @JvmStatic
    var voiceChatCount: Int = 0

    /**
     * The built-in characters, used when no stored or passed character is found; a fresh copy on
     * each call, so a saved one (which gets its database id) does not change the defaults.
     */
    @JvmStatic
    fun cosplays(): List<CosplayBean> = listOf(
        CosplayBean(
            mName = "AI助手",
            mText = "你好，我是你的AI助手，有什么可以帮你？",
            mType = 0,
            mOrder = ""
        )
    )
}
