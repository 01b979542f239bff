/*
 * Builds the close-notice dialog, which cannot be dismissed by an outside touch or by back. One
 * time LiveData is created here and shared two ways: the countdown coroutine decrements it, and
 * the binder hands it to the layout, so the displayed timer follows each tick. The layout is
 * inflated from layoutId, and the binder then connects its views.
 */
package com.gallenia.fireflycloudmonitoring.module.mine

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.data.bean.GoodInfoWrap
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.databinding.DialogVipCloseNoticeBinding
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.launch
import java.util.Date

class CloseNoticeDialogInit(
    private val activity: VipActivity,
    private val wrap: GoodInfoWrap
) : (CommonBindDialog<DialogVipCloseNoticeBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogVipCloseNoticeBinding>) {
        dialog.run {
            // -28800000 ms is 1970-01-01 00:00 at UTC+8
            val time = MutableLiveData(Date(-28800000L))
            // The ticker runs in the activity's lifecycleScope rather than the dialog's, so it
            // keeps ticking after the dialog closes until that activity's lifecycle is destroyed.
            this@CloseNoticeDialogInit.activity.lifecycleScope.launch { CountdownTicker(time).tick() }

            layoutId = R.layout.dialog_vip_close_notice

            bindAction = CloseNoticeBinder(this@CloseNoticeDialogInit.activity, wrap, time, dialog)

            setOutsideCancelable(false)
            setCancelable(false)
            dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogStyle = 2
        }
    }
}
