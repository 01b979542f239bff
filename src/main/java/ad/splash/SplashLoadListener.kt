/*
 * Receives the ad SDK's splash load and render results and forwards them to the controller's
 * listener, with load outcomes also sent to the global ad callback. On load success the ad is
 * stored on the controller. If the activity is resumed, splashVisible is true and a container
 * exists, the ad is also put into that container with a nested listener that forwards show, click
 * and close the same two ways.
 */
package ad.splash

import androidx.lifecycle.Lifecycle
import callback.AdCallbackHolder
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import logging.AppLogger
import ad.splash.SplashAdController.Companion.getShowEcpm

/**
 * placementId is reported to the global callback next to the controller's mPlacementId; both are
 * passed through unchanged.
 */
class SplashLoadListener(private val splashController: SplashAdController, private val placementId: String) :
    TTAdNative.CSJSplashAdListener {

    override fun onSplashLoadFail(p0: CSJAdError?) {
        AppLogger.logger.error("onSplashLoadFail, p0: $p0")
        splashController.listener?.onSplashLoadFail(p0)
        // Load failure goes to the global callback with the error message, which is null when p0
        // is null.
        AdCallbackHolder.globalCallback?.onAdLoadFail(
            TopOnGlobalCallBack.AdType.SPLASH,
            splashController.mPlacementId,
            placementId,
            p0?.msg,
            splashController.extras
        )
    }

    override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd) {
        AppLogger.logger.debug("onSplashLoadSuccess, csjSplashAd: $csjSplashAd")
        // The ad is stored before the visibility check, so getShowEcpm and later code can reach it
        // even when it is not attached now.
        splashController.splashAd = csjSplashAd
        if (splashController.mActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            && splashController.splashVisible
        ) {
            // 页面可见时处理广告展示
            splashController.container?.let {
                // Only this path installs the event listener, so an ad loaded while hidden or
                // without a container gets no show, click or close forwarding here.
                csjSplashAd.setSplashAdListener(SplashAdEventListener(splashController, placementId))
                // Clearing first leaves the container holding only this ad's view.
                it.removeAllViews()
                it.addView(csjSplashAd.splashView)
            }
        }
        splashController.listener?.onSplashLoadSuccess(csjSplashAd)
        // Load success reports bestEcpm, while show, click and close report the show ecpm.
        AdCallbackHolder.globalCallback?.onAdLoadSuccess(
            TopOnGlobalCallBack.AdType.SPLASH,
            splashController.mPlacementId,
            placementId,
            splashController.splashAd?.mediationManager?.bestEcpm,
            splashController.extras
        )
    }

    /**
     * Render results reach only the controller's listener, never the global callback.
     */
    override fun onSplashRenderFail(p0: CSJSplashAd?, p1: CSJAdError?) {
        AppLogger.logger.error("onSplashRenderFail, p0: $p0, p1: $p1")
        splashController.listener?.onSplashRenderFail(p0, p1)
    }

    override fun onSplashRenderSuccess(p0: CSJSplashAd?) {
        AppLogger.logger.debug("onSplashRenderSuccess, p0: $p0")
        splashController.listener?.onSplashRenderSuccess(p0)
    }

    private class SplashAdEventListener(private val splashController: SplashAdController, private val placementId: String) :
        CSJSplashAd.SplashAdListener {

        override fun onSplashAdClick(p0: CSJSplashAd?) {
            AppLogger.logger.debug("onSplashAdClick, p0: $p0")
            splashController.listener?.onSplashAdClick(p0)
            AdCallbackHolder.globalCallback?.onAdClick(
                TopOnGlobalCallBack.AdType.SPLASH,
                splashController.mPlacementId,
                placementId,
                splashController.getShowEcpm(),
                splashController.extras
            )
        }

        override fun onSplashAdClose(p0: CSJSplashAd?, p1: Int) {
            AppLogger.logger.debug("onSplashAdClose, p0: $p0, p1: $p1")
            // Views are removed before listeners are told, so the ad is off screen when they run.
            splashController.container?.removeAllViews()
            splashController.listener?.onSplashAdClose(p0, p1)
            AdCallbackHolder.globalCallback?.onAdClose(
                TopOnGlobalCallBack.AdType.SPLASH,
                splashController.mPlacementId,
                placementId,
                splashController.getShowEcpm(),
                splashController.extras
            )
        }

        override fun onSplashAdShow(p0: CSJSplashAd?) {
            AppLogger.logger.debug("onSplashAdShow, p0: $p0")
            splashController.listener?.onSplashAdShow(p0)
            AdCallbackHolder.globalCallback?.onAdShow(
                TopOnGlobalCallBack.AdType.SPLASH,
                splashController.mPlacementId,
                placementId,
                splashController.getShowEcpm(),
                splashController.extras
            )
        }
    }

}
