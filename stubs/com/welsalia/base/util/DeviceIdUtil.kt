// Stand-in for the maker's base library: a stable id of this install, made once and kept in the
// app's preferences.
package com.welsalia.base.util

import android.content.Context
import java.util.UUID

object DeviceIdUtil {
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        return prefs.getString("id", null) ?: UUID.randomUUID().toString().replace("-", "").also {
            prefs.edit().putString("id", it).apply()
        }
    }
}
