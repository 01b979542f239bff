// Stand-in for the maker's base library (com.welsalia.base): the view-model base class, written from
// the app's calls. execute runs a suspend block in viewModelScope and hands its outcome to the
// callbacks attached to the returned task.
package com.welsalia.base.arch

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    open fun initData(bundle: Bundle?) {}

    open fun restoreState(bundle: Bundle?) {}

    fun <T> execute(block: suspend CoroutineScope.() -> T): Task<T> = execute(this, block)

    /** The outcome of one execute: success callbacks get the value, error callbacks the failure. */
    class Task<T> {
        private var done = false
        private var value: T? = null
        private var error: Throwable? = null
        private val successCallbacks = mutableListOf<(T) -> Unit>()
        private val errorCallbacks = mutableListOf<(Throwable) -> Unit>()

        @Suppress("UNCHECKED_CAST")
        fun onSuccess(callback: (T) -> Unit): Task<T> {
            if (!done) successCallbacks += callback else if (error == null) callback(value as T)
            return this
        }

        fun onError(callback: (Throwable) -> Unit): Task<T> {
            if (!done) errorCallbacks += callback else error?.let(callback)
            return this
        }

        internal fun complete(result: Result<T>) {
            done = true
            result.onSuccess { value = it; successCallbacks.forEach { cb -> cb(it) } }
            result.onFailure { error = it; errorCallbacks.forEach { cb -> cb(it) } }
        }
    }

    companion object {
        @JvmStatic
        fun <T> execute(vm: BaseViewModel, block: suspend CoroutineScope.() -> T): Task<T> {
            val task = Task<T>()
            vm.viewModelScope.launch {
                val result = try {
                    Result.success(block())
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                task.complete(result)
            }
            return task
        }
    }
}
