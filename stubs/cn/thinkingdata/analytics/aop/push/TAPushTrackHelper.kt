// Stand-in for the ThinkingData analytics SDK: push-open tracking of an activity's intent, recorded
// in the same in-memory list as the click events.
package cn.thinkingdata.analytics.aop.push

import android.app.Activity
import android.content.Intent
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

object TAPushTrackHelper {
    @JvmStatic
    fun onCreateIntent(activity: Activity) {
        ThinkingDataAutoTrackHelper.events += "intent:${activity.javaClass.simpleName}"
    }

    @JvmStatic
    fun onNewIntent(activity: Activity, intent: Intent?) {
        ThinkingDataAutoTrackHelper.events += "newIntent:${activity.javaClass.simpleName}"
    }
}
