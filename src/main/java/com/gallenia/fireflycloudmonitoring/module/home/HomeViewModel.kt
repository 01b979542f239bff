/*
 * View model for the home screen. It keeps the camera list in LiveData backed by saved state and
 * binds new devices through LiveStreamApi. addDevice runs the bind call via BaseViewModel.execute
 * and shows a toast on success or on error. On success it also reloads home data with
 * HomeLiveDataLoader in viewModelScope. The companion loadCameras never throws; it falls back to
 * the add-button entry instead.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AccountManager
import com.gallenia.fireflycloudmonitoring.data.bean.BindDevice
import com.gallenia.fireflycloudmonitoring.data.bean.Camera
import com.gallenia.fireflycloudmonitoring.module.base.MYBaseViewModel
import kotlinx.coroutines.launch
import logging.AppLogger
import network.api.LiveStreamApi
import toast.ToastHelper

class HomeViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val api: LiveStreamApi,

    ) : MYBaseViewModel(app) {

    /**
     * The value is stored under the saved-state key "list", so it is restored along with the
     * SavedStateHandle.
     */
    val cameraList = savedStateHandle.getLiveData<List<Camera>>("list")

    fun addDevice(deviceNum: String, deviceName: String) {
        val task = BaseViewModel.execute(this) {
            api.bindDevice(BindDevice(deviceNum, deviceName))
        }
        task.onSuccess {
            ToastHelper.show(getApplication<Application>(), "添加成功")
            viewModelScope.launch {
                HomeLiveDataLoader(this@HomeViewModel).load()
            }
        }
        task.onError {
            ToastHelper.show(getApplication<Application>(), "添加摄像头失败，请稍后再试")
        }

    }


    companion object {

        /**
         * 加载摄像头列表并在末尾追加添加按钮；检查未通过或加载出错时只返回添加按钮
         */
        @JvmStatic
        suspend fun loadCameras(homeModel: HomeViewModel): List<Camera> {

            if (!AccountManager.isLoggedIn(homeModel.getApplication())) {
                return listOf(Camera.defaultAdd)
            }

            val cameras = try {
                LiveStreamApi.UserStreamCalls.getCamerasForUser(homeModel.api)
            } catch (throwable: Exception) {
                AppLogger.logError(throwable)
                return listOf(Camera.defaultAdd)
            }
            return try {
                // If the API returned null, cameras!! throws here, and the catch turns that into
                // the add-only list.
                cameras!! + Camera.defaultAdd
            } catch (throwable: Exception) {
                AppLogger.logError(throwable)
                listOf(Camera.defaultAdd)
            }
        }

    }
}
