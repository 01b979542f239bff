/*
 * Asks the app API for a pull stream of the current camera, by its device number. cameraLiveData
 * must already hold a camera, or the !! throws.
 */
package com.gallenia.fireflycloudmonitoring.module.home

internal class WatchStreamFetcher(private val activity: WatchActivity) {
    suspend fun fetch(): String? {
        val vm = activity.viewModel
        val deviceNumber = vm.cameraLiveData.value!!.deviceNumber
        return vm.appApi.pullStream(
            deviceNumber, "STREAM_KEY_PLACEHOLDER", "RTS", ""
        )
    }
}
