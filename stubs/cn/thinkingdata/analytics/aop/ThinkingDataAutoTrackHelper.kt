// Stand-in for the ThinkingData analytics SDK (no registry serves it): the auto-track calls the app
// makes are recorded in memory instead of being sent.
package cn.thinkingdata.analytics.aop

import android.view.View
import android.widget.RadioGroup

object ThinkingDataAutoTrackHelper {
    /** Tracked events, e.g. "click:<view id>", "radio:<checked id>". */
    @JvmStatic
    val events = mutableListOf<String>()

    @JvmStatic
    fun trackViewOnClick(view: View?) {
        events += "click:${view?.id}"
    }

    @JvmStatic
    fun trackViewOnClick(view: View?, tag: String?) = trackViewOnClick(view)

    @JvmStatic
    fun trackRadioGroup(group: RadioGroup, checkedId: Int) {
        events += "radio:$checkedId"
    }
}
