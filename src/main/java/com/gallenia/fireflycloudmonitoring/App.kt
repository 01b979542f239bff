package com.gallenia.fireflycloudmonitoring

import app.di.AppModule
import com.welsalia.common.AhzyApplication
import di.KoinHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The app's start: starts Koin with the app's modules and keeps the Koin application in KoinHolder.
 */
class App : AhzyApplication() {

    override fun onCreate() {
        super.onCreate()
        KoinHolder.koinApp = startKoin {
            androidContext(this@App)
            modules(AppModule.viewModelModule, AppModule.dataModule)
        }
    }
}
