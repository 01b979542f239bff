/*
 * Sets up the reward dialog when invoked. It loads the dialog_rewad layout, passes binding to a
 * RewardDialogBinder that shares this fragment and reward callback, and makes the dialog
 * non-cancelable.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.databinding.DialogRewadBinding
import com.rainy.dialog.CommonBindDialog

class BindDialogInitializer(
    private val fragment: HomeFragment,
    private val rewardPlay: () -> Unit
) : (CommonBindDialog<DialogRewadBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogRewadBinding>) {
        bindDialog.layoutId = R.layout.dialog_rewad

        bindDialog.bindAction = RewardDialogBinder(
            fragment, bindDialog, rewardPlay
        )
        // With cancelable off, back presses and outside taps no longer close the dialog; its
        // buttons do.
        bindDialog.setCancelable(false)
    }
}
