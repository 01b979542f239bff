/*
 * Sets up the click handlers of a DialogNoVipCountBinding dialog. The main content gets a
 * ProviderClickListener with code 1, and the close view gets a NoVipCloseClickListener. Both
 * receive the same activity, dialog and scope.
 */
package com.gallenia.fireflycloudmonitoring.module.main

import android.app.Dialog
import ui.click.ProviderClickListener
import com.gallenia.fireflycloudmonitoring.databinding.DialogNoVipCountBinding
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.channels.ProducerScope

class NoVipCountDialogInit(
    private val activity: MainActivity,
    private val bindDialog: CommonBindDialog<DialogNoVipCountBinding>,
    private val scope: ProducerScope<Int>
) : Function2<DialogNoVipCountBinding, Dialog?, Unit> {
    /**
     * The Dialog argument is not used; the listeners act on bindDialog.
     */
    override fun invoke(
        vb: DialogNoVipCountBinding,
        dialog: Dialog?
    ) {
        vb.mainContent.setOnClickListener(ProviderClickListener(1,activity,bindDialog,scope))
        vb.close.setOnClickListener(NoVipCloseClickListener(activity, bindDialog, scope))
    }

}
