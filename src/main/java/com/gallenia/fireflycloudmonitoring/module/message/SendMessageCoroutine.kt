/*
 * Builds a user Message from the cosplay prefix and the typed content, then shows it and scrolls
 * to it. It then starts the chat stream and saves the cosplay before storing the message.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import com.gallenia.fireflycloudmonitoring.data.bean.Message
import com.gallenia.fireflycloudmonitoring.data.bean.Messages
import kotlinx.coroutines.cancelChildren

/**发送消息*/
internal fun MessageActivity.sendMessageCoroutine() {
    userMessage = Message()
    userMessage?.role = "user" // 用户消息 角色
    // The prefix comes first: mOrder "A" and input "hi" give "Ahi". A null mOrder adds nothing,
    // but a null input becomes "null".
    userMessage?.content = "${viewModel.cosplayBean.value?.mOrder ?: ""}" + "${viewModel.content.value}"
    userMessage?.mContent?.set(viewModel.content.value)
    userMessage?.mStatus?.set(110) // message状态
    userMessage?.cosplayBean = viewModel.cosplayBean.value
    viewModel.apply {
        messageList.add(userMessage!!)//添加消息展示在列表中
        loading.value = true
        mAdapter.submitList(messageList.toList())//更新数据
        binding.messList.smoothScrollToPosition(messageList.size - 1)//滑动至指定位置。
        job?.cancelChildren()//取消协程
        streamChat(Messages(arrayListOf(userMessage!!)))
        // 保存到Cosplay
        saveCosplay(cosplayBean.value) {
            // The message is stored only when saveCosplay invokes this block.
            insertMessage(userMessage)
        }
    }
}
