package com.gallenia.fireflycloudmonitoring.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.gallenia.fireflycloudmonitoring.module.camera.CameraViewModel
import o00Oo0oo.o0ooOOo_2
import org.koin.core.scope.Scope

class CameraViewModelDefinition : Function2<Scope, o0ooOOo_2, ViewModel> {
    override fun invoke(scope: Scope, params: o0ooOOo_2): ViewModel {
        // Argument order follows the CameraViewModel constructor; SavedStateHandle must also be
        // resolvable from the scope, or creation fails.
        return CameraViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>()
        )
    }
}
