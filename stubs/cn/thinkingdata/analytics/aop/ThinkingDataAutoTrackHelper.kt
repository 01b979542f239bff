// Stand-in for the ThinkingData analytics SDK (no registry serves it): the auto-track calls the app
// makes are taken and dropped; nothing is sent.
package cn.thinkingdata.analytics.aop

import android.view.View
import android.widget.RadioGroup

object ThinkingDataAutoTrackHelper {
    @JvmStatic
    fun trackViewOnClick(view: View?) {}

    @JvmStatic
    fun trackViewOnClick(view: View?, tag: String?) = trackViewOnClick(view)

    @JvmStatic
    fun trackRadioGroup(group: RadioGroup, checkedId: Int) {}
}
