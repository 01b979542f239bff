/*
 * Dismisses the close-notice dialog first, then finishes its host activity, so the member page
 * closes with it.
 */
package com.gallenia.fireflycloudmonitoring.module.mine

import com.gallenia.fireflycloudmonitoring.databinding.DialogVipCloseNoticeBinding
import com.rainy.dialog.CommonBindDialog

class DismissAndFinishCoroutine(
    private val dialog: CommonBindDialog<DialogVipCloseNoticeBinding>
) {
    suspend fun run() {
        dialog.dismiss()
        dialog.requireActivity().finish()
    }
}
