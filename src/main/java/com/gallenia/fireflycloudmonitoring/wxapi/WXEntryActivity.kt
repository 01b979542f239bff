/*
 * Every intent this activity receives, the launching one and any delivered later, goes first to
 * the push tracker and then to WePayCallbackHandler and WeChatCallbackHandler, in that order.
 */
package com.gallenia.fireflycloudmonitoring.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper

import com.welsalia.huifuwepay.WePayCallbackHandler
import com.welsalia.wechatloginpay.WeChatCallbackHandler

class WXEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracker gets the launch intent before super.onCreate, and both handlers run only
        // after it.
        TAPushTrackHelper.onCreateIntent(this)
        super.onCreate(savedInstanceState)
        WePayCallbackHandler.Companion.handleIntent(this)
        WeChatCallbackHandler.Companion.handleIntent(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Later intents become this activity's intent and go to the tracker and both handlers.
        setIntent(intent)
        TAPushTrackHelper.onNewIntent(this, intent)
        WePayCallbackHandler.Companion.handleIntent(this)
        WeChatCallbackHandler.Companion.handleIntent(this)
    }
}
