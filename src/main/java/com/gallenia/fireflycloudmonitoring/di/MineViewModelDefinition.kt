package com.gallenia.fireflycloudmonitoring.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.gallenia.fireflycloudmonitoring.module.mine.MineViewModel
import o00Oo0oo.o0ooOOo_2
import org.koin.core.scope.Scope

class MineViewModelDefinition : Function2<Scope, o0ooOOo_2, ViewModel> {
    override fun invoke(scope: Scope, params: o0ooOOo_2): ViewModel {
        // Builds a fresh MineViewModel per call; creation fails unless the scope can resolve
        // Application.
        return MineViewModel(
            scope.get<Application>(),
        )
    }
}
