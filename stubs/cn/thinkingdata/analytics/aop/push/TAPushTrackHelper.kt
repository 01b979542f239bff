// Stand-in for the ThinkingData analytics SDK: push-open tracking of an activity's intent, taken and
// dropped like the click events.
package cn.thinkingdata.analytics.aop.push

import android.app.Activity
import android.content.Intent

object TAPushTrackHelper {
    @JvmStatic
    fun onCreateIntent(activity: Activity) {}

    @JvmStatic
    fun onNewIntent(activity: Activity, intent: Intent?) {}
}
