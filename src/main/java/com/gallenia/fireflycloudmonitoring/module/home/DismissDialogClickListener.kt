/*
 * Click handler that dismisses a dialog and cancels the home fragment's countdown timer, if one is
 * set, so it stops once the dialog closes.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.view.View
import com.rainy.dialog.CommonBindDialog

class DismissDialogClickListener(
    private val fragment: HomeFragment,
    private val dialog: CommonBindDialog<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        with(fragment) {
            countDownTimer?.cancel()
        }
    }
}
