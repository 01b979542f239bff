package com.gallenia.fireflycloudmonitoring.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.gallenia.fireflycloudmonitoring.module.mine.VipViewModel
import o00Oo0oo.o0ooOOo_2
import org.koin.core.scope.Scope

class VipViewModelDefinition : Function2<Scope, o0ooOOo_2, ViewModel> {
    override fun invoke(scope: Scope, params: o0ooOOo_2): ViewModel {
        // Needs both Application and SavedStateHandle from the scope; argument order must match
        // the VipViewModel constructor.
        return VipViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
        )
    }
}
