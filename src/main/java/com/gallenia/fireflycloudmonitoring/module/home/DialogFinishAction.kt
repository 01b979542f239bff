/*
 * Callback object that, when invoked, finishes the activity the bound dialog is attached to.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import com.gallenia.fireflycloudmonitoring.databinding.DialogNoVipCountBinding
import com.rainy.dialog.CommonBindDialog

internal class DialogFinishAction(private val bindDialog: CommonBindDialog<DialogNoVipCountBinding>) : () -> Unit {
    override fun invoke() {
        bindDialog.requireActivity().finish()
    }
}
