package statusbar

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * Status bar setup: a translucent bar the content draws under, and dark bar icons for light pages.
 */
object StatusBarHelper {
    @JvmStatic
    fun setTranslucent(activity: Activity) = QMUIStatusBarHelper.translucent(activity)

    @JvmStatic
    fun setLightMode(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }
}
