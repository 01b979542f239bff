package logging

import android.util.Log

/**
 * The app's log: errors and debug lines under one tag.
 */
object AppLogger {
    private const val TAG = "FireflyCloud"

    @JvmStatic
    fun logError(e: Throwable) {
        Log.e(TAG, e.message, e)
    }

    @JvmStatic
    fun error(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun debug(msg: String) {
        Log.d(TAG, msg)
    }
}
