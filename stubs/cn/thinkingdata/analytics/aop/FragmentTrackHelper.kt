// Stand-in for the ThinkingData analytics SDK: fragment page-view tracking, taken and dropped like
// the click events.
package cn.thinkingdata.analytics.aop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

object FragmentTrackHelper {
    @JvmStatic
    fun onFragmentViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {}

    @JvmStatic
    fun trackOnHiddenChanged(fragment: Fragment, hidden: Boolean) {}

    @JvmStatic
    fun trackFragmentPause(fragment: Fragment) {}

    @JvmStatic
    fun trackFragmentResume(fragment: Fragment) {}

    @JvmStatic
    fun trackFragmentSetUserVisibleHint(fragment: Fragment, visible: Boolean) {}
}
