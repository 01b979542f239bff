package com.gallenia.fireflycloudmonitoring.module.mine

import android.app.Dialog
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfoWrap
import com.gallenia.fireflycloudmonitoring.databinding.DialogVipCloseNoticeBinding
import com.rainy.dialog.CommonBindDialog
import java.util.Date

class CloseNoticeBinder(
    private val activity: VipActivity,
    private val wrap: GoodInfoWrap,
    private val time: MutableLiveData<Date>,
    private val bindDialog: CommonBindDialog<DialogVipCloseNoticeBinding>
) : (DialogVipCloseNoticeBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogVipCloseNoticeBinding, dialog: Dialog?) {
        // Uses the host's view lifecycle, so time and vm keep updating the dialog while that view
        // exists.
        binding.lifecycleOwner = activity.viewLifecycleOwner
        binding.item = wrap
        binding.time = time
        binding.vm = activity.vipViewModel

        // The dialog itself is passed so the close button can act on it: it is dismissed and the
        // member centre is left.
        binding.close.setOnClickListener { CloseNoticeLaunchAction(bindDialog)() }

        // Pays for the same wrap shown in this dialog.
        binding.payNow.setOnClickListener(PayNowClickListener(activity, wrap))
    }
}
