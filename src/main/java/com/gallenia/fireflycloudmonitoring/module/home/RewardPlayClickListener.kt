/*
 * Reward-button handler: it runs rewardPlay first, then dismisses the dialog and cancels the
 * fragment's countdown timer. The timer was also given rewardPlay, so cancelling it stops that
 * second path once the reward has started.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.view.View
import com.gallenia.fireflycloudmonitoring.databinding.DialogRewadBinding
import com.rainy.dialog.CommonBindDialog

class RewardPlayClickListener(
    private val fragment: HomeFragment,
    private val dialog: CommonBindDialog<DialogRewadBinding>,
    private val rewardPlay: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        rewardPlay()
        dialog.dismissAllowingStateLoss()
        with(fragment) {
            countDownTimer?.cancel()
        }
    }
}
