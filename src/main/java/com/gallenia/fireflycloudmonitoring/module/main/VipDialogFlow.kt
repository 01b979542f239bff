package com.gallenia.fireflycloudmonitoring.module.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import network.api.LiveStreamApi
import com.welsalia.common.AccountManager
import com.welsalia.common.module.policy.DialogCloseClickListener
import com.welsalia.common.util.NetworkStateUtil
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.databinding.DialogNoVipCountBinding
import com.gallenia.fireflycloudmonitoring.module.mine.HomeVipDialogMain
import com.rainy.dialog.DialogFactory
import di.KoinHolder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import logging.AppLogger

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
        if (NetworkStateUtil.isSwitchOn("home_show_vip_dialog") && !activity.homeDialogHandled) {
            activity.homeDialogHandled = true
            activity.lifecycleScope.launch {
                val fragment = HomeVipDialogMain().apply {
                    // requireView() would throw before the view exists, so this waits until the
                    // fragment is started.
                    lifecycleScope.launchWhenStarted {
                        requireView().findViewById<View>(R.id.dialog_entity_close)
                            .setOnClickListener(
                                DialogCloseClickListener(1, this@apply, this@callbackFlow, this@VipDialogFlow.activity)
                            )
                    }
                }
                closeOnDestroy(fragment, this@callbackFlow)
                fragment.show(activity.supportFragmentManager, "HomeVipDialogMain")
            }
        } else {
            activity.homeDialogHandled = true
            // No dialog: the next step starts at once and this step ends.
            trySendBlocking(1)
            channel.close()
        }
        // The chain pauses here until this channel is closed. The close listener sends 1 before the
        // dialog closes, so checkOverflow runs only after "not now"; Back closes it without a value,
        // which ends the chain.
        awaitClose {}
    }

    /**
     * 【流程入口 2】超出限制检测
     */
    private suspend fun checkOverflow(): Flow<Int> {
        // Each early return skips the stream request and ends the chain.
        if (NetworkStateUtil.isVip()) return flowOf(1)
        if (activity.vipDialogShown) return flowOf(1)
        if (!AccountManager.isLoggedIn(activity)) return flowOf(1)

        // Throws if Koin was never started.
        val koinApplication = KoinHolder.koinApp
            ?: throw IllegalStateException("KoinApplication has not been started")
        val liveStreamApi: LiveStreamApi = koinApplication.koin.get()
        // A failed check is logged and ends the chain, as the early returns above do.
        val streamDTO = try {
            LiveStreamApi.UserStreamCalls.getStreamDetailForUser(liveStreamApi)
        } catch (e: Exception) {
            AppLogger.logError(e)
            return flowOf(1)
        }

        return if (streamDTO?.overflowFlag == true) {
            callbackFlow {
                DialogFactory.bindDialog<DialogNoVipCountBinding> {
                    layoutId = R.layout.dialog_no_vip_count
                    bindAction = NoVipCountDialogInit(this@VipDialogFlow.activity, this, this@callbackFlow)
                    setCancelable(false)
                    closeOnDestroy(this, this@callbackFlow)
                }.show(activity)

                // Waits until the dialog, whose buttons send through this channel, is closed.
                awaitClose {}
            }
        } else {
            flowOf(1)
        }
    }

    /** Closes [scope]'s channel once [dialog] is destroyed, however it was closed. */
    private fun closeOnDestroy(dialog: Fragment, scope: ProducerScope<Int>) {
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) scope.channel.close()
        })
    }

}
