/*
 * Callback that passes a message list to the fragment's adapter.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import com.gallenia.fireflycloudmonitoring.data.bean.Message

class AssistantSubmitListLambda(
    private val fragment: MessageAssistantFragemnt
) : (List<Message>?) -> Unit {
    override fun invoke(messages: List<Message>?) {
        // toList() hands the adapter a new list, so later edits to the source don't change it;
        // null stays null.
        fragment.messageAdapter.submitList(messages?.toList())
    }
}
