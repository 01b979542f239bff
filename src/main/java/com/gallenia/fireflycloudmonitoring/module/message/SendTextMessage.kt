/*
 * Lets callers send text that did not come from the input field, with the same list, stream and
 * save handling.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import com.gallenia.fireflycloudmonitoring.data.bean.Message
import com.gallenia.fireflycloudmonitoring.data.bean.Messages
import kotlinx.coroutines.cancelChildren

/**
 * Same steps as sendAssistantMessage, but takes text as given instead of the input (content).
 */
fun MessageAssistantFragemnt.sendTextMessage(text: String) {
    userMessage = Message().apply {
        role = "user"
        // Only content carries the mOrder prefix; mContent holds the bare text.
        content = (viewModel.cosplayBean.value?.mOrder ?: "") + text
        mContent?.set(text)
        mStatus?.set(110)
        cosplayBean = this@sendTextMessage.viewModel.cosplayBean.value
    }
    viewModel.messageList.add(userMessage!!)
    viewModel.loading.value = true
    // Passes a copy so later changes to messageList leave the submitted list unchanged.
    messageAdapter.submitList(viewModel.messageList.toList())
    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
    // Any running children of job are cancelled before the new stream starts; nothing happens when
    // job is null.
    viewModel.job?.cancelChildren()
    viewModel.streamChat(Messages(arrayListOf(userMessage!!)))
    // insertMessage runs only when saveCosplay invokes this callback.
    viewModel.saveCosplay(viewModel.cosplayBean.value){
        viewModel.insertMessage(userMessage)
    }
}
