// Stand-in for the maker's TopOn ad wrapper (an ad service is not rebuilt): it takes the app's ad
// requests and shows no ads.
package com.welsalia.common.topon

import android.app.Activity

object ToponAdManager {
    @JvmStatic
    fun init(activity: Activity) {}

    @JvmStatic
    fun loadAd(activity: Activity) {}

    @JvmStatic
    fun loadAdHome(activity: Activity) {}

    @JvmStatic
    fun show(activity: Activity) {}
}
