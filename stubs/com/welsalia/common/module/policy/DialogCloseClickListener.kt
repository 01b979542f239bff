// Stand-in for the maker's common library: the "not now" button of the main screen's home member
// dialog. It closes the dialog and sends [code] to the popup chain's channel, so the chain goes on to
// its next step; then the channel is closed, which ends that step.
package com.welsalia.common.module.policy

import android.view.View
import androidx.fragment.app.DialogFragment
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.gallenia.fireflycloudmonitoring.module.main.MainActivity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class DialogCloseClickListener(
    private val code: Int,
    private val dialog: DialogFragment,
    private val scope: ProducerScope<Int>,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        activity.homeDialogHandled = true
        scope.trySendBlocking(code)
        scope.channel.close()
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }
}
