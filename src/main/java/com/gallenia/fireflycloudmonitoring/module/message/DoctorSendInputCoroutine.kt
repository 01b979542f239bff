/*
 * Builds a user Message from the view model's content, shows it and starts a streamed reply. The
 * message is appended to messageList, the adapter gets a copy and the list scrolls to the end.
 * Then children of the current job are cancelled, streamChat gets only this message, and
 * saveCosplay runs with a callback that inserts it.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import com.gallenia.fireflycloudmonitoring.data.bean.Message
import com.gallenia.fireflycloudmonitoring.data.bean.Messages
import kotlinx.coroutines.cancelChildren

/**
 * Takes the text from the input (content) instead of a parameter, so it must run before the input is
 * cleared.
 */
fun MessageDoctorFragemnt.sendInputCoroutine() {
    userMessage=Message()
    userMessage?.let {
        it.role= "user"
    }
    userMessage?.let {
        // The text sent carries cosplayBean's mOrder as a prefix (empty when absent), while
        // mContent keeps the bare input.
        it.content= (viewModel.cosplayBean.value?.mOrder ?: "")+viewModel.content.value.toString()
    }
    userMessage?.let {
        it.mContent?.set(viewModel.content.value)
    }
    userMessage?.let {
        it.mStatus?.set(110)
    }
    userMessage?.let {
        it.cosplayBean=viewModel.cosplayBean.value
    }

    viewModel.messageList.add(userMessage!!)
    viewModel.loading.value=true
    mAdapter.submitList(viewModel.messageList.toList())
    // The list is non-empty here, so size - 1 is a valid position.
    mViewBinding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
    viewModel.job?.cancelChildren()
    viewModel.streamChat(Messages(arrayListOf(userMessage!!)))
    viewModel.saveCosplay(viewModel.cosplayBean.value){
        viewModel.insertMessage(userMessage)
    }
}
