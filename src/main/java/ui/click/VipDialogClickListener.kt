/*
 * Dialog button handler that opens the VIP screen from the home fragment and dismisses the dialog.
 * It cancels the fragment's countdown timer if one exists, then records the click.
 */
package ui.click

import android.view.View
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.gallenia.fireflycloudmonitoring.module.home.HomeFragment
import com.gallenia.fireflycloudmonitoring.module.mine.VipActivity
import com.rainy.dialog.CommonBindDialog

class VipDialogClickListener(val fragment: HomeFragment, val dialog: CommonBindDialog<*>) : View.OnClickListener{
    override fun onClick(view: View?) {
        VipActivity.start(fragment)
        dialog.dismissAllowingStateLoss()
        // The safe call skips the cancel when countDownTimer is null.
        fragment.countDownTimer?.cancel()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}
