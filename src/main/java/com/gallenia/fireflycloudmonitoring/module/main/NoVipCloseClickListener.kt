/*
 * Closes the dialog on a tap, sets the activity's vipDialogShown flag, sends 1 to the producer
 * scope and reports the click to ThinkingData.
 */
package com.gallenia.fireflycloudmonitoring.module.main

import android.view.View
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class NoVipCloseClickListener(
    private val activity: MainActivity,
    private val dialog: CommonBindDialog<*>,
    private val scope: ProducerScope<Int>
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
        activity.vipDialogShown = true
        // trySendBlocking blocks the calling thread until the channel takes the value or is
        // closed.
        scope.trySendBlocking(1)
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }

}
