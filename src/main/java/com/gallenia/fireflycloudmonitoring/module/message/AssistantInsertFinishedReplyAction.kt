/*
 * Calls the fragment view model's insertMessage with the fragment's current assistantMessage when
 * invoked.
 */
package com.gallenia.fireflycloudmonitoring.module.message

class AssistantInsertFinishedReplyAction(private val fragment: MessageAssistantFragemnt) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.insertMessage(fragment.assistantMessage)
    }
}
