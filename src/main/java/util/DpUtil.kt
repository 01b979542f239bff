package util

import android.content.Context

object DpUtil {
    /**
     * Converts dp to whole pixels for the context's display.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
