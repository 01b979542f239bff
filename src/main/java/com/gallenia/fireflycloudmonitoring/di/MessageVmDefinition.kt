/*
 * Creates a MessageVm for Koin; invoke looks up the Application and the ChatGptApi in the given
 * scope and hands both to the constructor, returning a new instance each time.
 */
package com.gallenia.fireflycloudmonitoring.di

import android.app.Application
import androidx.lifecycle.ViewModel
import network.api.ChatGptApi
import com.gallenia.fireflycloudmonitoring.module.message.MessageVm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MessageVmDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        return MessageVm(
            scope.get<Application>(),
            scope.get<ChatGptApi>()

        )
    }
}
