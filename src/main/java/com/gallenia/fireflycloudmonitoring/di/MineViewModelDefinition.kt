/*
 * Builds a MineViewModel for Koin: the Application is taken from the resolving scope, and a new
 * view model is constructed on each invoke call.
 */
package com.gallenia.fireflycloudmonitoring.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.gallenia.fireflycloudmonitoring.module.mine.MineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MineViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return MineViewModel(
            scope.get<Application>(),
        )
    }
}
