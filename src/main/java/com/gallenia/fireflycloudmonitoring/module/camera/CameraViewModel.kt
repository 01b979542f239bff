/*
 * Holds state for the camera screen. On creation it makes sure an "openStatus" entry, defaulting
 * to false, exists in the saved state.
 */
package com.gallenia.fireflycloudmonitoring.module.camera

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.gallenia.fireflycloudmonitoring.module.base.MYBaseViewModel

class CameraViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle
) :
    MYBaseViewModel(app) {

    init {
        savedStateHandle.getLiveData("openStatus", false)
    }
}
