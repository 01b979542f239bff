// Stand-in for the maker's WeChat sign-in library callback handler: WeChat returns to the app's
// wxapi entry activity with the sign-in answer in the intent. No WeChat service is rebuilt: an
// intent carrying a sign-in code signs the local user in (WeChatLoginActivity.signIn) and
// closes the entry activity; any other intent is left alone.
package com.welsalia.wechatloginpay

import android.app.Activity
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity

class WeChatCallbackHandler {
    companion object {
        /** Intent extra holding the sign-in code WeChat hands back. */
        const val EXTRA_AUTH_CODE = "wechat_auth_code"

        @JvmStatic
        fun handleIntent(activity: Activity) {
            activity.intent?.getStringExtra(EXTRA_AUTH_CODE) ?: return
            WeChatLoginActivity.signIn(activity)
            activity.finish()
        }
    }
}
