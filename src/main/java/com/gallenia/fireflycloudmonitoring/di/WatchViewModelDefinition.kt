/*
 * Supplies WatchViewModel instances to Koin: invoke resolves the Application, a SavedStateHandle
 * and the LiveStreamApi from the given scope and passes them in constructor order, returning a new
 * view model each time.
 */
package com.gallenia.fireflycloudmonitoring.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import network.api.LiveStreamApi
import com.gallenia.fireflycloudmonitoring.module.home.WatchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WatchViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return WatchViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
            scope.get<LiveStreamApi>(),
        )
    }
}
