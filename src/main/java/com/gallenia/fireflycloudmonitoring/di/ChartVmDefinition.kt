/*
 * Creates a ChartVm when Koin invokes it, fetching the Application and the ChatGptApi client from
 * the scope; each call returns a fresh instance.
 */
package com.gallenia.fireflycloudmonitoring.di

import android.app.Application
import androidx.lifecycle.ViewModel
import network.api.ChatGptApi
import com.gallenia.fireflycloudmonitoring.data.db.ChartVm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChartVmDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return ChartVm(
            scope.get<Application>(),
            scope.get<ChatGptApi>()
        )
    }
}
