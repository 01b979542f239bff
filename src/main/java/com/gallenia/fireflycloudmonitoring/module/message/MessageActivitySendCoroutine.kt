/*
 * Activity version of the send flow: text becomes a user Message, is added to messageList and
 * shown through a copied list, and the view scrolls to it.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import com.gallenia.fireflycloudmonitoring.data.bean.Message
import com.gallenia.fireflycloudmonitoring.data.bean.Messages
import kotlinx.coroutines.cancelChildren

fun MessageActivity.sendCoroutine(text: String) {

    userMessage=Message()
    userMessage?.let {
        it.role= "user"
    }
    userMessage?.let {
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
    // Only the job's children are cancelled; the job itself stays active for streamChat.
    viewModel.job?.cancelChildren()
    viewModel.streamChat(Messages(arrayListOf(userMessage!!)))
    // userMessage is read when the callback runs, so a later send may already have replaced it.
    viewModel.saveCosplay(viewModel.cosplayBean.value){
        viewModel.insertMessage(userMessage)
    }
}
