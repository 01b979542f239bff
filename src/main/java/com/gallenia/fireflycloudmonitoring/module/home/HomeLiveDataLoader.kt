/*
 * Suspending loader that stores the loaded cameras in the view model's camera list.
 */
package com.gallenia.fireflycloudmonitoring.module.home

internal class HomeLiveDataLoader(private val model: HomeViewModel) {
    suspend fun load() {
        model.cameraList.value = HomeViewModel.loadCameras(model)
    }
}
