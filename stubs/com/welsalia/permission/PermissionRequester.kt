// Stand-in for the maker's permission library: runs onGranted at once when the permission is held,
// else asks the system and runs onGranted or onDenied with the answer.
package com.welsalia.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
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
        // From Android 10 on an app adds its own pictures through MediaStore without the storage
        // permission (which is never granted from Android 13 on).
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED ||
            permission == Manifest.permission.WRITE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        ) {
            onGranted()
            return
        }
        ActivityResultHelper.startForResult(
            fragment, ActivityResultContracts.RequestPermission(), permission
        ) { granted -> if (granted) onGranted() else onDenied() }
    }
}
