package com.gallenia.fireflycloudmonitoring.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.gallenia.fireflycloudmonitoring.module.mine.BuyViewModel
import o00Oo0oo.o0ooOOo_2
import org.koin.core.scope.Scope

class BuyViewModelDefinition : Function2<Scope, o0ooOOo_2, ViewModel> {
    override fun invoke(scope: Scope, params: o0ooOOo_2): ViewModel {
        // Only Application is resolved here; a new BuyViewModel is built on each call.
        return BuyViewModel(
            scope.get<Application>(),
        )
    }
}
