// Stand-in for the maker's TopOn reward-ad helper (an ad service is not rebuilt): it shows no ad; it
// reports the ad as watched and closed at once, so the caller's
// after-the-ad action runs. Written from its caller (module.home.HomeFragment).
package com.welsalia.common.topon

import android.app.Activity

object TopOnAdHelper {
    /**
     * Shows the reward ad of [placement] for [scene]. [onFailed] and [onShown] are the load-failure
     * and ad-shown callbacks (no ad is loaded here, so neither runs); [onProgress] gets the reward
     * progress (0..1) and whether the ad closed; [onClosed] runs when the ad closes.
     */
    @JvmStatic
    fun showRewardAd(
        activity: Activity,
        placement: String,
        scene: String,
        onFailed: () -> Unit,
        onShown: () -> Unit,
        preload: Boolean,
        onProgress: (Float, Boolean) -> Unit,
        onClosed: () -> Unit
    ) {
        onProgress(1f, true)
        onClosed()
    }
}
