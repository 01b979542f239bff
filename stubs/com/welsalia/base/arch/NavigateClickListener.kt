// Stand-in for the maker's base library: a page's navigation button. Written from its caller
// (module.home.CameraNameActivity's cancel button, code 1).
package com.welsalia.base.arch

import android.view.View
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

/**
 * Code 1 (the only one used) goes back: the page's activity is finished without a result, so a
 * caller waiting for one gets RESULT_CANCELED.
 */
class NavigateClickListener(private val fragment: BaseFragment<*>, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 1) fragment.activity?.finish()
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
