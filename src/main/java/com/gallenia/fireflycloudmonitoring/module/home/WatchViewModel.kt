/*
 * Holds the camera being watched, restored from saved state under "item", and exposes the stream
 * API that the fragment polls once a minute to meter non-member viewing.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import network.api.LiveStreamApi
import com.gallenia.fireflycloudmonitoring.data.bean.Camera
import com.gallenia.fireflycloudmonitoring.module.base.MYBaseViewModel

class WatchViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val appApi: LiveStreamApi
) : MYBaseViewModel(app) {

    //  当前直播的设备
    val cameraLiveData: MutableLiveData<Camera> = savedStateHandle.getLiveData<Camera>("item")

}
