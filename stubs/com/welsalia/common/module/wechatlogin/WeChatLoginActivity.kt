// Stand-in for the maker's WeChat sign-in page (a sign-in service is not rebuilt). It signs in a
// local, non-member user with an id and closes; a real sign-in would ask WeChat for the account.
package com.welsalia.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.welsalia.common.AccountManager
import com.welsalia.common.data.bean.User

class WeChatLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signIn(this)
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        /** Signs a local non-member user in, unless one is signed in already. */
        fun signIn(context: Context) {
            if (!AccountManager.isLoggedIn(context)) AccountManager.saveUser(context, User(id = System.currentTimeMillis(), nickName = "微信用户"))
        }
    }

    object WeChatLoginLauncher {
        @JvmStatic
        fun start(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.requireContext(), WeChatLoginActivity::class.java))
        }
    }
}
