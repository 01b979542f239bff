// Stand-in for the maker's TopOn ad wrapper (an ad service is not rebuilt): it shows no ads; it only
// counts the requests the app makes, so that they can be seen.
package com.welsalia.common.topon

import android.app.Activity

object ToponAdManager {
    /** Requests made, by name ("init", "loadAd", "loadAdHome", "show"). */
    @JvmStatic
    val requests = mutableListOf<String>()

    @JvmStatic
    fun init(activity: Activity) {
        requests += "init"
    }

    @JvmStatic
    fun loadAd(activity: Activity) {
        requests += "loadAd"
    }

    @JvmStatic
    fun loadAdHome(activity: Activity) {
        requests += "loadAdHome"
    }

    @JvmStatic
    fun show(activity: Activity) {
        requests += "show"
    }
}
