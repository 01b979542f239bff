/*
 * Wires the no-VIP-count dialog's views once its binding is ready. Tapping the main content goes
 * through BuyVipClickListener, which opens the purchase screen from the home fragment and then
 * dismisses this same dialog. The close button gets its own listener.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.app.Dialog
import com.gallenia.fireflycloudmonitoring.databinding.DialogNoVipCountBinding
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.module.mine.contactus.DialogClickListener

class NoVipCountDialogBinder(
    private val fragment: HomeFragment,
    private val bindDialog: CommonBindDialog<DialogNoVipCountBinding>
) : (DialogNoVipCountBinding, Dialog?) -> Unit {
    override fun invoke(contentBind: DialogNoVipCountBinding, dialog: Dialog?) {
        contentBind.mainContent.setOnClickListener(
            BuyVipClickListener(
                fragment,
                bindDialog
            )
        )
        // Closing is handled by the shared DialogClickListener, which also receives the
        // dialog.
        contentBind.close.setOnClickListener(
            DialogClickListener(
                bindDialog,
                1
            )
        )
    }
}
