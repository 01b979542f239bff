// Stand-in for the maker's WeChat sign-in library callback handler: WeChat returns to the app's
// wxapi entry activity with the sign-in answer in the intent. No WeChat service is rebuilt: an
// intent carrying a sign-in code signs the local user in (as the sign-in page stand-in does) and
// closes the entry activity; any other intent is left alone.
package com.welsalia.wechatloginpay

import android.app.Activity
import com.welsalia.common.AccountManager
import com.welsalia.common.data.bean.User

class WeChatCallbackHandler {
    companion object {
        /** Intent extra holding the sign-in code WeChat hands back. */
        const val EXTRA_AUTH_CODE = "wechat_auth_code"

        @JvmStatic
        fun handleIntent(activity: Activity) {
            activity.intent?.getStringExtra(EXTRA_AUTH_CODE) ?: return
            if (!AccountManager.isLoggedIn(activity)) {
                AccountManager.saveUser(activity, User(id = System.currentTimeMillis(), nickName = "微信用户"))
            }
            activity.finish()
        }
    }
}
