// Stand-in for the maker's common module: finds the activity behind a context. Written from its
// caller (module.home.ScanCodeActivity); starting for a result is ActivityResultHelper.startForResult.
package com.welsalia.modulecommon.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityUtil {
    /** The activity [context] is or wraps; throws when it belongs to none. */
    @JvmStatic
    fun toActivity(context: Context): Activity {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        throw IllegalArgumentException("no activity behind $context")
    }
}
