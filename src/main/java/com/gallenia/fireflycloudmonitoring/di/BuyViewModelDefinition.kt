/*
 * Builds a BuyViewModel for Koin: when invoked with the resolving scope, it looks up the
 * Application there and passes it to the constructor.
 */
package com.gallenia.fireflycloudmonitoring.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.gallenia.fireflycloudmonitoring.module.mine.BuyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BuyViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return BuyViewModel(
            scope.get<Application>(),
        )
    }
}
