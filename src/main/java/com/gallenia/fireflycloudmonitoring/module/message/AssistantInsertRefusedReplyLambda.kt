/*
 * Callback that saves the fragment's assistantMessage via viewModel.insertMessage when invoked.
 */
package com.gallenia.fireflycloudmonitoring.module.message

class AssistantInsertRefusedReplyLambda(
    private val fragment: MessageAssistantFragemnt
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.insertMessage(fragment.assistantMessage)
    }
}
