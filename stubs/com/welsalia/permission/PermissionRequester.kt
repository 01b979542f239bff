// Stand-in for the maker's permission library: runs onGranted at once when the permission is held,
// else asks the system and runs onGranted or onDenied with the answer.
package com.welsalia.permission

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.welsalia.modulecommon.util.ActivityResultHelper

object PermissionRequester {

    /**
     * [reason] explains why the permission is asked and [deniedTip] what is lost without it; the
     * caller's onDenied tells the user.
     */
    @JvmStatic
    fun request(
        fragment: Fragment,
        permission: String,
        reason: String,
        deniedTip: String,
        onDenied: () -> Unit,
        onGranted: () -> Unit
    ) {
        val context = fragment.requireContext()
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        ActivityResultHelper.startForResult(
            fragment, ActivityResultContracts.RequestPermission(), permission
        ) { granted -> if (granted) onGranted() else onDenied() }
    }
}
