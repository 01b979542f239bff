/*
 * Plays a camera's live stream in a fragment and, when NetworkStateUtil.isVip() is false, meters
 * viewing against a server quota. onViewCreated sets up the lazy player and ties it to the
 * SurfaceView through the holder callback. It then hands the player a fetched stream address,
 * while a separate coroutine checks the quota once a minute. The quota stop and onDestroy both go
 * through releasePlayer, whose flag also keeps the surface callback away from a released player.
 * The launcher passes the camera under the "item" key, which WatchViewModel reads back from saved
 * state.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.graphics.Color
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.topon.ToponAdManager
import com.welsalia.common.util.NetworkStateUtil
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.aliyun.player.AliPlayerFactory
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.data.bean.CalcStream
import com.gallenia.fireflycloudmonitoring.data.bean.Camera
import com.gallenia.fireflycloudmonitoring.databinding.ActivityWatchBinding
import com.gallenia.fireflycloudmonitoring.databinding.DialogPlaybackRemainingBinding
import com.gallenia.fireflycloudmonitoring.module.base.MYBaseFragment
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class WatchActivity : MYBaseFragment<ActivityWatchBinding, WatchViewModel>() {
    /**
     * Created on first use in onViewCreated, from the application context so the player holds no
     * reference to the fragment or its activity.
     */
    internal val player by lazy {
        AliPlayerFactory.createAliPlayer(requireContext().applicationContext)
    }

    // 参数取自宿主 Activity 的 intent，为空时使用空 Bundle
    private val watchViewModel: WatchViewModel by stateViewModel(
        state = { requireActivity().intent.extras ?: bundleOf() }
    )

    override fun getViewModel(): WatchViewModel {
        return watchViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.statusBarColor = Color.WHITE
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        topBarLayout?.setBorderWidth(0)
        // The !! needs the host intent to carry a Camera under "item", as start puts it there;
        // without it this throws before any playback is set up.
        topBar?.setTitle(viewModel.cameraLiveData.value!!.deviceName)
        // 自动播放
        player.isAutoPlay = true
        ToponAdManager.loadAd(requireActivity())

        // 将播放器绑定到 SurfaceView
        binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                player.setSurface(holder.surface)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                player.surfaceChanged()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Skipped after releasePlayer, which has already cleared the surface, so a
                // released player is not called again.
                if (!playerReleased) player.setSurface(null)
            }
        })

        if (!NetworkStateUtil.isVip()) {
            lifecycleScope.launch {
                // 每分钟查询一次，查询失败或超出后停止播放
                while (true) {
                    // A failed request is logged and becomes null, which ends the loop like an
                    // overflow. Leaving the page cancels the loop instead.
                    val calculateStream = try {
                        viewModel.appApi.calculateStream(CalcStream.Req(viewModel.cameraLiveData.value!!.deviceNumber))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        AppLogger.logError(e)
                        null
                    }

                    if (calculateStream == null || calculateStream.overflowFlag) {
                        break
                    }
                    delay(60 * 1000)
                }
                // Playback stops before the dialog appears, so the stream does not keep running
                // behind it.
                releasePlayer()
                bindDialog<DialogPlaybackRemainingBinding> {
                    layoutId = R.layout.dialog_playback_remaining
                    initView { binding, _ ->
                        binding.root.setOnClickListener {
                            // A tap on the dialog's root also finishes the host activity, while
                            // back only dismisses the dialog and leaves the stopped page open.
                            dismiss()
                            this@WatchActivity.requireActivity().finish()
                        }
                    }
                    outsideInterceptTouchEvent = false
                    onBackPressed { dismiss() }
                }.show(this@WatchActivity)
            }
        }

        // 直播视频播放地址
        viewModel.execute {
            WatchStreamFetcher(this@WatchActivity).fetch()
        }.onSuccess { pullUrl ->
            // With no address nothing is prepared and the player stays idle.
            pullUrl?.let {
                // The config is read, changed and written back before the source is loaded, so the
                // load starts with these buffer and delay values.
                val config = player.config
                config.mMaxBufferDuration = 1000
                config.mMaxDelayTime = 500
                player.setConfig(config)
                lifecycleScope.launch { PlayUrlSourceLoader(this@WatchActivity).load(it) }
            }
        }.onError {
            lifecycleScope.launch { WatchErrorHandler(this@WatchActivity).handle(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Handles the case where the quota loop never ended; if that loop already released the
        // player, this call returns at once.
        releasePlayer()
    }

    /** Set once the player is stopped and released; it is not used after that. */
    private var playerReleased = false

    /** Stops and releases the player the first time it is called; later calls do nothing. */
    private fun releasePlayer() {
        if (playerReleased) return
        playerReleased = true
        player.stop()
        player.setSurface(null)
        player.release()
    }

    companion object Launcher {
        init {
            // Runs once when the class is initialized, so the native library is loaded before any
            // instance is created or the launcher is used.
            System.loadLibrary("RtsSDK")
        }

        fun start(fragmentOrActivity: HomeFragment, item: Camera) {
            val starter = ActivityStarter(fragmentOrActivity)
            // The "item" key must match the one WatchViewModel reads from saved state, because the
            // fragment seeds that state from these intent extras.
            starter.putExtra("item", item)
            starter.intentAction = { intent -> intent.putExtra("item", item) }
            // Back from watching, the started minute is metered (non-members only).
            starter.resultHandler = WatchReturnMeter(item)
            starter.startFragment(WatchActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }
}
