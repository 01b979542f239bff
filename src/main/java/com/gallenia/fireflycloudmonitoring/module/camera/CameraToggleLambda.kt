/*
 * Toggles camera streaming from the open/close button, using the button's selected state as the
 * current on/off flag. When the button is not selected, it starts the local preview and asks the
 * streaming API on a view-model coroutine for a push URL for this device. On success it starts
 * pushing to that URL; on failure it shows a toast and logs the error. When the button is
 * selected, it stops pushing and preview and clears the fragment's paused flag.
 */
package com.gallenia.fireflycloudmonitoring.module.camera

import android.content.Context
import network.api.LiveStreamApi
import com.welsalia.base.util.DeviceIdUtil
import di.KoinHolder
import logging.AppLogger
import toast.ToastHelper

class CameraToggleLambda(private val fragment: CameraFragment): () -> Unit {
    override fun invoke() {
        val cameraOpenClose = fragment.mViewBinding.cameraOpenClose
        // This is read before anything changes, so both the branch and the final label flip use
        // the state from before the tap.
        val selected = cameraOpenClose.isSelected
        if (!selected) {
            fragment.pusher.startPreview(fragment.mViewBinding.previewView)
            val coroutine = fragment.viewModel.execute {
                // Resolve the streaming API and the app context from the global Koin container
                val apiKoinApplication = KoinHolder.koinApp
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val api = apiKoinApplication.koin.get<LiveStreamApi>()
                val contextKoinApplication = KoinHolder.koinApp
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val context = contextKoinApplication.koin.get<Context>()
                api.pushStream("YOUR_APP_KEY", DeviceIdUtil.getDeviceId(context), "RTS")
            }
            coroutine.onSuccess { pushUrl ->
                fragment.pusher.startPush(pushUrl)
            }
            coroutine.onError { e ->
                ToastHelper.show(fragment.requireActivity(), "开启摄像头失败")
                AppLogger.logError(e)
            }
        } else {
            fragment.pusher.stopPush()
            fragment.pusher.stopPreview()
            fragment.paused = false
        }
        // The flip is posted right away without waiting for the coroutine, so the selected state
        // follows the tap and not the request's outcome.
        cameraOpenClose.post {
            cameraOpenClose.text = if (selected) "开启" else "关闭"
            cameraOpenClose.isSelected = !selected
        }
    }
}
