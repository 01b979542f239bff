/*
 * Builds a MainViewModel for Koin by resolving the Application from the scope passed to invoke and
 * returning a new instance on every call.
 */
package com.gallenia.fireflycloudmonitoring.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.gallenia.fireflycloudmonitoring.module.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MainViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return MainViewModel(
            scope.get<Application>(),
        )
    }
}
