/*
 * Calls the view model's insertMessage with the doctor fragment's current assistantMessage when
 * invoked.
 */
package com.gallenia.fireflycloudmonitoring.module.message

class DoctorInsertCancelledReplyAction(private val fragment: MessageDoctorFragemnt) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.insertMessage(fragment.assistantMessage)
    }
}
