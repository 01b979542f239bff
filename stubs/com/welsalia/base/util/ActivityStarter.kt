// Stand-in for the maker's base library: opens a fragment, by class name, inside a host activity
// (FragmentAttachActivity), with extras, and hands a result back when a result handler is set.
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.ActivityResultHelper

class ActivityStarter(private val owner: LifecycleOwner) {

    private val extras = Bundle()

    /** Gets the intent last, before it is sent. */
    var intentAction: ((Intent) -> Unit)? = null

    /** When set, the page is started for a result: (resultCode == RESULT_OK, result data). */
    var resultHandler: ((Boolean, Intent) -> Unit)? = null

    fun putExtra(key: String, value: Parcelable): ActivityStarter {
        extras.putParcelable(key, value)
        return this
    }

    fun startFragment(fragmentClass: Class<*>) =
        startFragment(fragmentClass.name, FragmentAttachActivity::class.java, null)

    fun startFragment(fragmentName: String, hostClass: Class<*>, args: Bundle?) {
        val context: Context = when (owner) {
            is Fragment -> owner.requireContext()
            else -> owner as Context
        }
        val intent = Intent(context, hostClass)
            .putExtras(extras)
            .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, fragmentName)
            .putExtra(FragmentAttachActivity.EXTRA_ARGS, args)
        intentAction?.invoke(intent)
        val handler = resultHandler
        if (handler == null) {
            context.startActivity(intent)
        } else {
            val activity = (owner as? Fragment)?.requireActivity() ?: owner as FragmentActivity
            ActivityResultHelper.startForResult(
                activity, ActivityResultContracts.StartActivityForResult(), intent
            ) { result -> handler(result.resultCode == Activity.RESULT_OK, result.data ?: Intent()) }
        }
    }
}
