/*
 * Builds a CameraViewModel for Koin by resolving the Application and a SavedStateHandle from the
 * given scope and passing them, in that order, to the constructor.
 */
package com.gallenia.fireflycloudmonitoring.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.gallenia.fireflycloudmonitoring.module.camera.CameraViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CameraViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return CameraViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>()
        )
    }
}
