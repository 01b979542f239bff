/*
 * Adapts one wrapped object to three callback roles: list refresh, activity result and future
 * resolver. Each override casts target to the type its role needs, so the adapter must be built
 * with a target matching the role it is registered for, or the cast throws ClassCastException.
 */
package androidx.camera.core.impl.utils.futures

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.welsalia.base.arch.list.BaseListActivity
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.google.common.util.concurrent.ListenableFuture
import refresh.ListRefreshListener

// Shared callback holder; which role is used depends on the wrapped target.
class CallbackAdapter(
    val target: Any
) : CallbackToFutureAdapter.Resolver<Any>, ListRefreshListener, ActivityResultCallback<Any> {

    /**
     * Forwards the refresh to the view model of the wrapped list activity.
     */
    override fun refreshList() {
        ((target as BaseListActivity<*>).getBaseViewModel() as BaseListViewModel<*>).refresh()
    }

    override fun onActivityResult(o: Any) {
        val ahzyLoginActivity = target as AhzyLoginActivity.LoginResultLauncherLifecycleObserver
        val result = o as ActivityResult
        // Only RESULT_OK counts as success; any other result code runs the failure callback, and a
        // null callback is skipped.
        if (result.resultCode == Activity.RESULT_OK) {
            ahzyLoginActivity.successCallback?.invoke()
        } else {
            ahzyLoginActivity.failureCallback?.invoke()
        }
        // Callbacks are one-shot.
        ahzyLoginActivity.successCallback = null
        ahzyLoginActivity.failureCallback = null
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        // Passes the wrapped future and the completer to Futures.OooO00o and returns its result as
        // the resolver's tag.
        return Futures.OooO00o(target as ListenableFuture<*>, completer)
    }

}
