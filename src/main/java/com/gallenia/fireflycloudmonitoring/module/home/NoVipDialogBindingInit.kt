/*
 * Setup callback for the no-VIP-count dialog's binding. When it is invoked with the binding and
 * dialog, it gives the main content and the close view each a click listener. Both listeners are
 * built around the same dialog wrapper, and the content one also gets the watch activity.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.app.Dialog
import com.welsalia.common.module.mine.contactus.DialogActivityClickListener
import com.welsalia.common.module.mine.contactus.DialogClickListener
import com.gallenia.fireflycloudmonitoring.databinding.DialogNoVipCountBinding
import com.rainy.dialog.CommonBindDialog

internal class NoVipDialogBindingInit(
    private val bindDialog: CommonBindDialog<DialogNoVipCountBinding>,
    private val activity: WatchActivity
) : (DialogNoVipCountBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogNoVipCountBinding, dialog: Dialog) {
        binding.mainContent.setOnClickListener(DialogActivityClickListener(bindDialog, activity))
        binding.close.setOnClickListener(DialogClickListener(bindDialog, 1))
    }
}
