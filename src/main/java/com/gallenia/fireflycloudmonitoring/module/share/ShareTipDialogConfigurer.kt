/*
 * Configures a CommonBindDialog to show the share tip layout and makes it non-cancelable. Its ok
 * button gets a ShareClickListener holding this dialog and the fragment.
 */
package com.gallenia.fireflycloudmonitoring.module.share

import ui.click.ShareClickListener
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.databinding.DialogShareTipBinding
import com.rainy.dialog.CommonBindDialog

/**
 * 分享提示弹窗配置
 */
class ShareTipDialogConfigurer(private val fragment: ShareFragment) : (CommonBindDialog<DialogShareTipBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogShareTipBinding>) {
        dialog.apply {
            layoutId = R.layout.dialog_share_tip
            bindAction = { dialogBinding, _ ->
                dialogBinding.ok.setOnClickListener(ShareClickListener(1, dialog, fragment))
            }
            // Back presses and outside touches cannot dismiss the dialog.
            setCancelable(false)
        }
    }
}
