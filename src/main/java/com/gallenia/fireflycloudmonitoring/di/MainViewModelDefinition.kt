package com.gallenia.fireflycloudmonitoring.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.gallenia.fireflycloudmonitoring.module.main.MainViewModel
import o00Oo0oo.o0ooOOo_2
import org.koin.core.scope.Scope

/**
 * Builds a fresh MainViewModel per call; fails unless the scope can resolve Application.
 */
class MainViewModelDefinition : Function2<Scope, o0ooOOo_2, ViewModel> {
    override fun invoke(scope: Scope, params: o0ooOOo_2): ViewModel {
        return MainViewModel(
            scope.get<Application>(),
        )
    }
}
