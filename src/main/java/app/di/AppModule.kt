/*
 * Declares two Koin modules: one registers the view models plus a Database singleton, the other
 * one NetworkClient and two Retrofit services built from it. Koin fills each get() by type from
 * whatever modules are loaded. A get() whose type no loaded module defines fails only when that
 * instance is first requested.
 */
package app.di

import com.gallenia.fireflycloudmonitoring.data.db.ChartVm
import com.gallenia.fireflycloudmonitoring.data.db.Database
import com.gallenia.fireflycloudmonitoring.module.camera.CameraViewModel
import com.gallenia.fireflycloudmonitoring.module.home.HomeViewModel
import com.gallenia.fireflycloudmonitoring.module.home.WatchViewModel
import com.gallenia.fireflycloudmonitoring.module.main.MainViewModel
import com.gallenia.fireflycloudmonitoring.module.message.MessageVm
import com.gallenia.fireflycloudmonitoring.module.mine.BuyViewModel
import com.gallenia.fireflycloudmonitoring.module.mine.MineViewModel
import com.gallenia.fireflycloudmonitoring.module.mine.VipViewModel
import network.api.LiveStreamApi
import network.api.ChatGptApi
import network.api.NetworkClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * App modules for Dependencies injection by koin.
 */
object AppModule {

  /**
   * Koin resolves each view model's constructor arguments by type (the SavedStateHandle comes from
   * the owner), and each owner gets its own instance.
   */
  val viewModelModule = module {
    viewModel { MainViewModel(get()) }
    viewModel { MineViewModel(get()) }
    viewModel { HomeViewModel(get(), get(), get()) }
    viewModel { CameraViewModel(get(), get()) }
    viewModel { WatchViewModel(get(), get(), get()) }
    viewModel { VipViewModel(get(), get()) }
    viewModel { BuyViewModel(get()) }
    viewModel { MessageVm(get(), get()) }
    viewModel { ChartVm(get(), get()) }

    // This is a single inside the view model module, so every view model asking for Database
    // shares one instance, created on first request.
    single { Database(get()) }
  }

  val dataModule = module {
    single { NetworkClient() }

    // genRetrofitClient runs once for each service definition, on that service's first request,
    // using the shared NetworkClient.
    single { get<NetworkClient>().genRetrofitClient().create(LiveStreamApi::class.java) }

    single { get<NetworkClient>().genRetrofitClient().create(ChatGptApi::class.java) }
  }
}
