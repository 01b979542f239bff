/*
 * Supplies HomeViewModel instances to Koin: each invocation resolves the Application, a
 * SavedStateHandle and the LiveStreamApi from the passed scope, in constructor order, and returns
 * a new view model.
 */
package com.gallenia.fireflycloudmonitoring.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import network.api.LiveStreamApi
import com.gallenia.fireflycloudmonitoring.module.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return HomeViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
            scope.get<LiveStreamApi>()
        )
    }
}
