// Stand-in for the maker's common module: starts an activity for a result at any time (not only
// while the caller is being created) through the host activity's result registry.
package com.welsalia.modulecommon.util

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

object ActivityResultHelper {
    private val nextKey = AtomicInteger()

    @JvmStatic
    fun <I, O> startForResult(
        fragment: Fragment,
        contract: ActivityResultContract<I, O>,
        input: I,
        callback: ActivityResultCallback<O>
    ) = startForResult(fragment.requireActivity(), contract, input, callback)

    @JvmStatic
    fun <I, O> startForResult(
        activity: FragmentActivity,
        contract: ActivityResultContract<I, O>,
        input: I,
        callback: ActivityResultCallback<O>
    ) {
        var launcher: ActivityResultLauncher<I>? = null
        launcher = activity.activityResultRegistry.register(
            "startForResult#" + nextKey.getAndIncrement(), contract
        ) { result ->
            launcher?.unregister()
            callback.onActivityResult(result)
        }
        launcher.launch(input)
    }
}
