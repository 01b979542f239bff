/*
 * Sends text as a user message: builds a Message, appends it to messageList, refreshes the adapter
 * with a copy, scrolls to the last item, cancels children of the current job, and starts
 * streamChat with this one message.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import com.gallenia.fireflycloudmonitoring.data.bean.Message
import com.gallenia.fireflycloudmonitoring.data.bean.Messages
import kotlinx.coroutines.cancelChildren

fun MessageDoctorFragemnt.sendMessageCoroutine(text: String) {

    userMessage=Message()
    userMessage?.let {
        it.role= "user"
    }
    userMessage?.let {
        // With mOrder "A" and text "hi", content becomes "Ahi"; mContent holds only "hi".
        it.content= (viewModel.cosplayBean.value?.mOrder ?: "")+text
    }
    userMessage?.let {
        it.mContent?.set(text)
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
    mViewBinding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
    viewModel.job?.cancelChildren()
    viewModel.streamChat(Messages(arrayListOf(userMessage!!)))
    // The insert runs only when saveCosplay invokes this callback.
    viewModel.saveCosplay(viewModel.cosplayBean.value){
        viewModel.insertMessage(userMessage)
    }
}
