/*
 * Click handler for the no-VIP-count dialog's main content: it opens the purchase screen from the
 * home fragment, then dismisses the dialog.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.view.View
import com.gallenia.fireflycloudmonitoring.databinding.DialogNoVipCountBinding
import com.gallenia.fireflycloudmonitoring.module.mine.BuyActivity
import com.rainy.dialog.CommonBindDialog

class BuyVipClickListener(
    private val fragment: HomeFragment,
    private val dialog: CommonBindDialog<DialogNoVipCountBinding>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        BuyActivity.Launcher.start(fragment)
        // The state-loss-tolerant dismiss still runs if the click arrives after the fragment's
        // state was saved.
        dialog.dismissAllowingStateLoss()
    }
}
