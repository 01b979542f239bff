package com.gallenia.fireflycloudmonitoring.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import network.api.LiveStreamApi
import com.gallenia.fireflycloudmonitoring.module.home.WatchViewModel
import o00Oo0oo.o0ooOOo_2
import org.koin.core.scope.Scope

class WatchViewModelDefinition : Function2<Scope, o0ooOOo_2, ViewModel> {
    override fun invoke(scope: Scope, params: o0ooOOo_2): ViewModel {
        // Same dependency set as HomeViewModel; the order Application, SavedStateHandle,
        // LiveStreamApi must match the WatchViewModel constructor.
        return WatchViewModel(
            scope.get<Application>(),
            scope.get<SavedStateHandle>(),
            scope.get<LiveStreamApi>(),
        )
    }
}
