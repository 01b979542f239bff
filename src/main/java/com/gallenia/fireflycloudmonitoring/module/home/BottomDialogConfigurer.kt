/*
 * Configures a bottom dialog when invoked: it sets the scan layout, makes both the reward and
 * close buttons dismiss the dialog, and sets the dialog to not cancelable.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.databinding.DialogScanBottomBinding
import com.rainy.dialog.buttom.CommonBottomDialog

object BottomDialogConfigurer : (CommonBottomDialog<DialogScanBottomBinding>) -> Unit {
    override fun invoke(dialog: CommonBottomDialog<DialogScanBottomBinding>) {
        dialog.layoutId = R.layout.dialog_scan_bottom
        dialog.initView { viewBinding, _ ->
            viewBinding.rewardBtn.setOnClickListener { dialog.dismiss() }
            viewBinding.close.setOnClickListener { dialog.dismiss() }
        }
        dialog.cancelable = false
    }
}
