// Stand-in for the ThinkingData analytics SDK: fragment page-view tracking, recorded in the same
// in-memory list as the click events.
package cn.thinkingdata.analytics.aop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

object FragmentTrackHelper {
    private fun track(what: String, fragment: Fragment) {
        ThinkingDataAutoTrackHelper.events += "$what:${fragment.javaClass.simpleName}"
    }

    @JvmStatic
    fun onFragmentViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) = track("view", fragment)

    @JvmStatic
    fun trackOnHiddenChanged(fragment: Fragment, hidden: Boolean) = track(if (hidden) "hide" else "show", fragment)

    @JvmStatic
    fun trackFragmentPause(fragment: Fragment) = track("pause", fragment)

    @JvmStatic
    fun trackFragmentResume(fragment: Fragment) = track("resume", fragment)

    @JvmStatic
    fun trackFragmentSetUserVisibleHint(fragment: Fragment, visible: Boolean) =
        track(if (visible) "visible" else "invisible", fragment)
}
