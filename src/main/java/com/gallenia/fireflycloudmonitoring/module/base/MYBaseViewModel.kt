package com.gallenia.fireflycloudmonitoring.module.base

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The app's view-model base. It is also a coroutine scope (the view model's own), so subclasses
 * launch and cancel their work directly.
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app), CoroutineScope {

    override val coroutineContext: CoroutineContext get() = viewModelScope.coroutineContext

    private var soleJob: Job? = null

    /** Runs [block] on the IO dispatcher; its result goes to the task's callbacks on the main thread. */
    fun <T> launchIo(block: suspend CoroutineScope.() -> T): Task<T> =
        execute { withContext(Dispatchers.IO, block) }

    /** Like [launchIo], but a new call cancels the previous one that is still running. */
    fun <T> launchSole(block: suspend CoroutineScope.() -> T): Task<T> {
        soleJob?.cancel()
        return execute {
            soleJob = this.coroutineContext[Job]
            withContext(Dispatchers.IO, block)
        }
    }
}
