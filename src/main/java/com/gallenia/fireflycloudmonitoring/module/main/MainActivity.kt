/*
 * Sets up the main screen. It makes the status bar translucent and watches the global user data to
 * request a stream update. It binds the layout to this activity and its view model, and hands tab
 * switching to RadioCheckListener.
 */
package com.gallenia.fireflycloudmonitoring.module.main

import android.os.Bundle
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.NetworkStateUtil
import com.gallenia.fireflycloudmonitoring.data.bean.UpdateStream
import com.gallenia.fireflycloudmonitoring.databinding.ActivityMainBinding
import di.KoinHolder
import network.api.LiveStreamApi
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Koin resolves this lazily on first access, scoped to this activity.
     */
    override val viewModel: MainViewModel by viewModel()

    var homeDialogHandled = false

    var vipDialogShown = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        StatusBarHelper.setTranslucent(this)
        // 是否有登录信息
        AhzyGlobalLiveData.AhzyUserLiveData.observe(this) {
            // The cast admits null, and the check below uses that to skip the request. The
            // observer runs on each emission, so one request goes out for every emission that
            // passes the check.
            val user = it as User?
            // 条件满足时请求更新推流
            if (NetworkStateUtil.isNetworkAvailable() && user != null && !user.mStatus) {
                viewModel.execute {
                    val koinApp = KoinHolder.koinApp ?: error("KoinApplication has not been started")
                    val liveStreamApi = koinApp.koin.get<LiveStreamApi>()
                    liveStreamApi.updateStream(UpdateStream.Req(0))
                }
            }
        }
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.page = this
        // The listener is attached before the map button is checked, so that check fires it and
        // loads the home tab at start.
        binding.mainRadio.setOnCheckedChangeListener(RadioCheckListener(activity = this))
        // 默认始终选中地图首页
        binding.mainRadioMap.isChecked = true
    }

}
