/*
 * Wires the reward dialog after its binding is created. It starts a RewardCountDownTimer with
 * rewardPlay and stores it in fragment.countDownTimer. The reward-play and close handlers cancel
 * that timer later. The reward button plays the reward and then dismisses the dialog. The VIP
 * button uses VipDialogClickListener, and the close button dismisses the dialog.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.app.Dialog
import ui.click.VipDialogClickListener
import com.gallenia.fireflycloudmonitoring.databinding.DialogRewadBinding
import com.rainy.dialog.CommonBindDialog

class RewardDialogBinder(
    private val fragment: HomeFragment,
    private val bindDialog: CommonBindDialog<DialogRewadBinding>,
    private val rewardPlay: () -> Unit
) : (DialogRewadBinding, Dialog?) -> Unit {
    override fun invoke(contentBind: DialogRewadBinding, dialog: Dialog?) {
        fragment.countDownTimer =
            RewardCountDownTimer(contentBind, rewardPlay).start()
        contentBind.rewardBtn.setOnClickListener(
            RewardPlayClickListener(
                fragment,
                bindDialog,
                rewardPlay
            )
        )
        contentBind.rewardVip.setOnClickListener(
            VipDialogClickListener(
                fragment,
                bindDialog
            )
        )
        contentBind.close.setOnClickListener(
            DismissDialogClickListener(
                fragment,
                bindDialog
            )
        )
    }
}
