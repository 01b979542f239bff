/*
 * Holds the shared state of one splash ad request: the host activity, placement, extras and caller
 * callback, plus the loaded ad, its target container and a visibility flag that the load listener
 * reads and writes. Construction registers a lifecycle observer on the activity.
 */
package ad.splash

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.welsalia.topon.module.splash.GroMoreSplashAdActivity
import com.welsalia.topon.module.splash.SplashLifecycleObserver
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

class SplashAdController(
    val mActivity: FragmentActivity,
    val mPlacementId: String,
    val adIndex: Int,
    val extras: Map<String, Any>?,
    callback: GroMoreSplashAdActivity.SplashActivityCallback?
) {

    val listener: SplashAdCallback? = callback

    init {
        mActivity.lifecycle.addObserver(SplashLifecycleObserver(this))
    }

    val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity)

    var splashAd: CSJSplashAd? = null

    var container: ViewGroup? = null

    var splashVisible = true

    companion object {

        /**
         * Yields null until a splash ad has been loaded, or when the ad has no mediation manager.
         */
        @JvmStatic
        fun SplashAdController.getShowEcpm(): MediationAdEcpmInfo? = splashAd?.mediationManager?.showEcpm

    }

}
