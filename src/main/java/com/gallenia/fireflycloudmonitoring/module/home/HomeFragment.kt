/*
 * Shows the home screen's camera list, reloads the cloud device list each time the shared user
 * live data emits, and handles two actions: scanning a QR code to add a camera and opening a
 * camera's live view. Scanning needs a login. With network and a reward ad due, a dialog offers to
 * skip or to watch the ad, and both lead to the camera permission request. Otherwise the
 * permission is requested directly and a grant starts the scanner. Tapping a camera first checks
 * the user's stream concurrency, then shows either a membership dialog or the live view.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import network.api.LiveStreamApi
import com.welsalia.common.AccountManager
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.common.util.NetworkStateUtil
import com.welsalia.permission.PermissionRequester
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.data.bean.Camera
import com.gallenia.fireflycloudmonitoring.data.constant.ClosedCallbackInvoker
import com.gallenia.fireflycloudmonitoring.data.constant.ClosedCallbackOnToggle
import com.gallenia.fireflycloudmonitoring.data.constant.NoOpCallback
import com.gallenia.fireflycloudmonitoring.databinding.FragmentHomeBinding
import com.gallenia.fireflycloudmonitoring.module.base.MYBaseFragment
import com.gallenia.fireflycloudmonitoring.module.mine.BuyActivity
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.context.GlobalContext
import logging.AppLogger
import toast.ToastHelper

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * getViewModel returns this same instance, so the base class and the data binding share one
     * HomeViewModel.
     */
    private val homeViewModel by stateViewModel<HomeViewModel>()

    companion object {}

    override fun shouldShowLoading(): Boolean = false

    override fun getViewModel(): HomeViewModel = homeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.vm = viewModel
        // Setting the lifecycle owner lets LiveData bound in the layout update with the view's
        // lifecycle and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.itemClick = CameraItemClickListener(this)

        binding.homeTop.setOnClickListener {
            startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }

        // Every emission starts a fresh load in viewModelScope, so a load can outlive the view and
        // two loads can overlap.
        AhzyGlobalLiveData.AhzyUserLiveData.observe(viewLifecycleOwner) {
            //获取云设备列表
            val vm = viewModel
            vm.viewModelScope.launch {
                HomeLiveDataLoader(vm).load()
            }
        }
    }


    fun onScanClick() {
        //检测是否登录
        if (!AccountManager.isLoggedIn(requireContext())) {
            ToastHelper.show(this, "请先登录再使用此功能")
            WeChatLoginActivity.WeChatLoginLauncher.start(this)
            return
        }

        // Without network the ad dialog is skipped and the flow falls through to the direct
        // permission request below.
        if (NetworkStateUtil.isNetworkAvailable()) {

            if (AccountManager.shouldShowRewardAd(requireContext())) {
                val rewardPlay: () -> Unit = {
                    val activity = requireActivity()
                    // Both ad callbacks below report the close; the scanner opens on the first only.
                    var adFinished = false
                    val onAdFinished: () -> Unit = {
                        if (!adFinished) {
                            adFinished = true
                            CameraPermissionRequest(this@HomeFragment)()
                        }
                    }
                    TopOnAdHelper.showRewardAd(
                        activity,
                        "0",
                        "ad_all",
                        NoOpCallback,
                        NoOpCallback,
                        false,
                        ClosedCallbackOnToggle(onAdFinished),
                        ClosedCallbackInvoker(onAdFinished)
                    )
                }
                bindDialog {
                    layoutResId = R.layout.dialog_common_vip_layout
                    onBind {
                        // Closing the dialog skips the ad but still goes on to the camera
                        // permission request, so the ad is optional.
                        this.onClick(R.id.iv_close) {
                            it.dismissDialog()
                            CameraPermissionRequest(this@HomeFragment)()
                        }

                        this.onClick(R.id.btn_ad) {
                            it.dismissDialog()
                            rewardPlay()
                        }
                    }
                }.show(this@HomeFragment)
                // Returning here stops the direct permission request below from also running while
                // the dialog is open.
                return
            }
        }
        // The first callback does nothing. The second starts the scanner through ScanLaunchLambda.
        PermissionRequester.request(
            this@HomeFragment,
            Manifest.permission.CAMERA,
            "为了通过扫描二维码添加摄像头，需要申请相机权限",
            "您拒绝了相机权限，相关功能不可用",
            {
            },
            {
                ScanLaunchLambda(this@HomeFragment)()
            },
        )
    }

    var countDownTimer: CountDownTimer? = null

    fun onClick(item: Camera) {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed, not when its view is.
        lifecycleScope.launch {
            //查询是否达到最大并发
            val liveStreamApi = GlobalContext.get().get<LiveStreamApi>()
            // A failed check is logged and ends the tap, so neither the dialog nor the live view opens.
            val userStreamDetail = try {
                LiveStreamApi.UserStreamCalls.getStreamDetailForUser(liveStreamApi)
            } catch (e: Exception) {
                AppLogger.logError(e)
                return@launch
            }

            // A null detail or a null flag counts as not overflowing, so the live view opens in
            // those cases.
            if (userStreamDetail?.overflowFlag == true) {
                bindDialog {
                    layoutResId = R.layout.dialog_common_nomcount
                    onBind {
                        onClick(R.id.btnApply) {
                            // 开通会员
                            BuyActivity.Launcher.start(this@HomeFragment)
                            it.dismissDialog()
                        }
                    }
                    // With cancel turned off, the apply button is the only way out of the dialog
                    // that this code offers.
                    cancel = false
                }.show(this@HomeFragment)
            } else {
                // The tapped Camera is passed to the live view as it is, so the list item decides
                // which stream opens.
                WatchActivity.Launcher.start(
                    this@HomeFragment,
                    item
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

}
