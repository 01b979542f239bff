package com.gallenia.fireflycloudmonitoring.module.main

import android.view.View
import androidx.lifecycle.lifecycleScope
import network.api.LiveStreamApi
import com.welsalia.common.AccountManager
import com.welsalia.common.module.policy.DialogCloseClickListener
import com.welsalia.common.util.NetworkStateUtil
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.module.mine.HomeVipDialogMain
import com.rainy.dialog.DialogFactory
import koincontext.KoinHolder
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * VIP 弹窗流程编排类
 */
class VipDialogFlow(private val activity: MainActivity) {

    /**
     * 流程入口 1 + 流程入口 2
     */
    suspend fun showVipDialog() {
        flowOf(1)
            // 【流程入口 1】首页弹窗
            .flatMapConcat { showHomeDialog() }
            .flatMapConcat { flowOf(1) }
            // 【流程入口 2】超出限制检测
            .flatMapConcat { checkOverflow() }
            .collect {}
    }

    /**
     * 【流程入口 1】首页弹窗
     */
    private suspend fun showHomeDialog(): Flow<Int> = callbackFlow {
        if (NetworkStateUtil.isSwitchOn("home_show_vip_dialog") && !activity.tabsInitialized) {
            activity.lifecycleScope.launch {
                val fragment = HomeVipDialogMain().apply {
                    // requireView() would throw before the view exists, so this waits until the
                    // fragment is started.
                    lifecycleScope.launchWhenStarted {
                        requireView().findViewById<View>(R.id.dialog_entity_close)
                            .setOnClickListener(
                                DialogCloseClickListener(1, this@apply, this@callbackFlow, activity)
                            )
                    }
                }
                fragment.show(activity.supportFragmentManager, "HomeVipDialogMain")
            }
        } else {
            // Emitting at once lets the next step start even though awaitClose keeps this flow
            // open.
            trySendBlocking(1)
        }
        // The chain pauses here until this channel is closed. The close listener gets the channel,
        // so checkOverflow runs only after the dialog is closed.
        awaitClose {}
    }

    /**
     * 【流程入口 2】超出限制检测
     */
    private suspend fun checkOverflow(): Flow<Int> {
        // Each early return skips the stream request and ends the chain.
        if (NetworkStateUtil.isVip()) return flowOf(1)
        if (activity.userPromptShown) return flowOf(1)
        if (!AccountManager.isLoggedIn(activity)) return flowOf(1)

        // Throws if Koin was never started.
        val koinApplication = KoinHolder.application
            ?: throw IllegalStateException("KoinApplication has not been started")
        val liveStreamApi: LiveStreamApi = koinApplication.koin.get()
        val streamDTO = liveStreamApi.getStreamDetailForUser()

        return if (streamDTO.overflowFlag) {
            callbackFlow {
                DialogFactory.bindDialog {
                    layoutId = R.layout.include_dialog_no_device_num
                    action = NoVipCountDialogInit(activity, this, this@callbackFlow)
                    setCancelable(false)
                }.show(activity)

                // Waits until NoVipCountDialogInit, which holds this channel, closes it.
                awaitClose {}
            }
        } else {
            flowOf(1)
        }
    }

}
