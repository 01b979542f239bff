/*
 * Builds a user message from the typed input and adds it to the view model's list. It shows the
 * list in the adapter and starts a new chat stream with just that message. The message is stored
 * only through the callback that saveCosplay runs.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import com.gallenia.fireflycloudmonitoring.data.bean.Message
import com.gallenia.fireflycloudmonitoring.data.bean.Messages
import kotlinx.coroutines.cancelChildren

fun MessageAssistantFragemnt.sendAssistantMessage() {
    userMessage = Message().apply {
        role = "user"
        // The text sent to chat has the cosplay mOrder ahead of the input, while mContent keeps
        // the input alone.
        content = (viewModel.cosplayBean.value?.mOrder ?: "") + viewModel.content.value
        mContent?.set(viewModel.content.value)
        mStatus?.set(110)
        cosplayBean = this@sendAssistantMessage.viewModel.cosplayBean.value
    }
    viewModel.messageList.add(userMessage!!)
    viewModel.loading.value = true
    // The list was just added to, so the scroll index below is at least zero.
    messageAdapter.submitList(viewModel.messageList.toList())
    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
    viewModel.job?.cancelChildren()
    viewModel.streamChat(Messages(arrayListOf(userMessage!!)))
    viewModel.saveCosplay(viewModel.cosplayBean.value){
        viewModel.insertMessage(userMessage)
    }
}
