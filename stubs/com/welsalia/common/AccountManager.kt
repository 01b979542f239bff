// Stand-in for the maker's account library: the local record of the signed-in user (kept in the
// app's preferences and mirrored in AhzyGlobalLiveData.AhzyUserLiveData). Member status comes only
// from a purchase; the sign-in stand-in signs users in as non-members.
package com.welsalia.common

import android.content.Context
import com.google.gson.Gson
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User

object AccountManager {
    private val gson = Gson()

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences("account", Context.MODE_PRIVATE)

    @JvmStatic
    fun getUser(context: Context): User? =
        prefs(context).getString("user", null)?.let { gson.fromJson(it, User::class.java) }

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = getUser(context) != null

    @JvmStatic
    fun isVip(context: Context): Boolean = getUser(context)?.mStatus == true

    /** Non-members are offered a reward ad before members-only actions. */
    @JvmStatic
    fun shouldShowRewardAd(context: Context): Boolean = !isVip(context)

    /** Stores [user] as the signed-in user (null signs out) and publishes it. */
    @JvmStatic
    fun saveUser(context: Context, user: User?) {
        prefs(context).edit().putString("user", user?.let { gson.toJson(it) }).commit()
        AhzyGlobalLiveData.AhzyUserLiveData.postValue(user)
    }
}
