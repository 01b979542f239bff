/*
 * Builds a VipViewModel for Koin, resolving the Application and a SavedStateHandle from the
 * supplied scope and passing them to the constructor; every call returns a new instance.
 */
package com.gallenia.fireflycloudmonitoring.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.gallenia.fireflycloudmonitoring.module.mine.VipViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VipViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return VipViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
        )
    }
}
