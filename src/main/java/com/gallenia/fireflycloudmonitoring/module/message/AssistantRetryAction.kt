package com.gallenia.fireflycloudmonitoring.module.message

/**
 * Reads assistantMessage when invoked, not when constructed.
 */
class AssistantRetryAction(private val fragment: MessageAssistantFragemnt) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.insertMessage(fragment.assistantMessage)
    }
}
