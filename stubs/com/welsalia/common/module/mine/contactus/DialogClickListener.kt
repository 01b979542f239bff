// Stand-in for the maker's common library: the click listener of a dialog's button; it closes the
// dialog. which is the button's code (1: close).
package com.welsalia.common.module.mine.contactus

import android.view.View
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.rainy.dialog.CommonBindDialog

class DialogClickListener(
    private val dialog: CommonBindDialog<*>,
    val which: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
