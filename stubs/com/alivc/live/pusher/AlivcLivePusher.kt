// Stand-in for the Aliyun live pusher SDK (com.alivc.live.pusher, a device-and-server SDK no registry serves):
// AlivcLivePusher as CameraFragment, CameraToggleLambda and StartPreviewLambda drive it. No camera and no
// network: it keeps the state the app drives (initialised with its config, previewing on a SurfaceView or
// not, front/back camera, pushing to a URL or not, paused), readable by tests. Written from the app's callers.
package com.alivc.live.pusher

import android.content.Context
import android.view.SurfaceView

/**
 * Live pusher. Every call but [init] and [destroy] needs an initialised, not destroyed pusher, else it
 * throws IllegalStateException (the app wraps pause/resume/switchCamera in try/catch).
 */
class AlivcLivePusher {
    /** Configuration given to [init]; null before init and after [destroy]. */
    private var config: AlivcLivePushConfig? = null

    /** SurfaceView the preview draws on; null when not previewing. */
    var previewView: SurfaceView? = null
        private set
    val isPreviewing: Boolean get() = previewView != null

    /** The back camera is used until [switchCamera] is called. */
    var isFrontCamera: Boolean = false
        private set

    /** URL being pushed to; null when not pushing. */
    var pushUrl: String? = null
        private set
    val isPushing: Boolean get() = pushUrl != null

    var isPaused: Boolean = false
        private set
    var isDestroyed: Boolean = false
        private set

    fun init(context: Context, config: AlivcLivePushConfig) {
        this.config = config
        isDestroyed = false
    }

    fun startPreview(view: SurfaceView) {
        checkInitialized()
        previewView = view
    }

    fun stopPreview() {
        checkInitialized()
        previewView = null
    }

    fun switchCamera() {
        checkInitialized()
        isFrontCamera = !isFrontCamera
    }

    /** Starts pushing the preview to [url]; a missing URL is rejected. */
    fun startPush(url: String?) {
        checkInitialized()
        require(!url.isNullOrBlank()) { "push url is empty" }
        pushUrl = url
    }

    fun stopPush() {
        checkInitialized()
        pushUrl = null
    }

    fun pause() {
        checkInitialized()
        isPaused = true
    }

    fun resume() {
        checkInitialized()
        isPaused = false
    }

    /** Releases everything; the pusher must be initialised again to be used. */
    fun destroy() {
        previewView = null
        pushUrl = null
        isPaused = false
        config = null
        isDestroyed = true
    }

    private fun checkInitialized() {
        check(config != null) { if (isDestroyed) "pusher destroyed" else "pusher not initialised" }
    }
}
