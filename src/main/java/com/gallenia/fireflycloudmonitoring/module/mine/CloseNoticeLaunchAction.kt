/*
 * Closes the notice from its close button, running the dismissal only once the dialog's lifecycle
 * reaches resumed.
 */
package com.gallenia.fireflycloudmonitoring.module.mine

import androidx.lifecycle.lifecycleScope
import com.gallenia.fireflycloudmonitoring.databinding.DialogVipCloseNoticeBinding
import com.rainy.dialog.CommonBindDialog

class CloseNoticeLaunchAction(
    private val dialog: CommonBindDialog<DialogVipCloseNoticeBinding>
) : () -> Unit {
    override fun invoke() {
        dialog.lifecycleScope.launchWhenResumed {
            DismissAndFinishCoroutine(dialog).run()
        }
    }
}
