/*
 * Runs a chat screen that lists user and assistant messages and updates them from the view model's
 * LiveData signals. chatAction 3 appends a user message, and statusCode 110 appends an assistant
 * message; later codes (4, 93, 99, 95, 92) change the content and status of the newest assistant
 * message. userMessage, assistantMessage and positon are shared state across these observers, so
 * 110 has to arrive before the codes that update assistantMessage. Streamed chatText is cut into
 * bracketed or punctuation-ended pieces in speakSegments, and positon marks how far the text has
 * been consumed.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.AccountManager
import com.welsalia.common.util.NetworkStateUtil
import com.gallenia.fireflycloudmonitoring.BR
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.data.bean.Message
import com.gallenia.fireflycloudmonitoring.data.constant.AppConfig
import com.gallenia.fireflycloudmonitoring.databinding.ActivityMessageBinding
import com.gallenia.fireflycloudmonitoring.module.base.MYBaseFragment
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper
import toast.ToastHelper

class MessageActivity : MYBaseFragment<ActivityMessageBinding, MessageVm>() {

    override fun isToolbarVisible(): Boolean = false

    private val messageVm by viewModel<MessageVm>()

    override fun getViewModel(): MessageVm = messageVm

    val mAdapter by lazy {
        object : CommonAdapter<Message>(BR.message, 0, 476, ListHelper.getSimpleItemCallback(), { _, _, _ -> }, null) {
            override fun getItemViewType(position: Int): Int {
                // Role picks the view type: user gives 345, assistant gives 234 and any other role
                // gives 123. getItemLayout maps these codes back to layouts, so the two whens must
                // stay in step.
                return when (getItem(position).role) {
                    "user" -> 345
                    "assistant" -> 234
                    else -> 123
                }
            }

            // 按消息类型选择条目布局
            override fun getItemLayout(viewType: Int): Int {
                // Any code other than 234 and 345, including 123, falls through to
                // item_mess_heard.
                return when (viewType) {
                    234 -> R.layout.item_mess_ai
                    345 -> R.layout.item_mess_user
                    else -> R.layout.item_mess_heard
                }
            }
        }
    }

    /**
     * Newest message of each role. Action 3 replaces userMessage and status 110 replaces
     * assistantMessage, and the status handlers change them in place.
     */
    var userMessage: Message? = null
    var assistantMessage: Message? = null

    /**
     * Index in chatText up to which text has already been put into speakSegments. Status 110
     * resets it to 0 for each new reply.
     */
    var positon = 0

    // 待读取的片段
    val speakSegments = ObservableArrayList<String>()

    // 正则：括号内容
    private val brackets = "（(.*?)）".toRegex()
    /**
     * On the JVM, \p{Punct} matches only ASCII punctuation, so full-width marks such as "，" or "。"
     * do not end a segment.
     */
    private val punct = "\\p{Punct}".toRegex()

    // 临时状态
    private val statusLiveData: MutableLiveData<Int> = MutableLiveData(-100)


    override fun onResume() {
        super.onResume()
        statusLiveData.value = 99
        // Rebinds every row, so each message's mStatus and mContent are shown again after a
        // resume.
        mAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTranslucent(requireActivity())
        binding.lifecycleOwner = this
        binding.page = (this@MessageActivity)
        binding.vm = viewModel
        viewModel.refreshing.value = false
        viewModel.loading.value = false

        // The lazy adapter is a single instance, and it is attached only when the list has no
        // adapter yet.
        if (binding.messList.adapter == null) {
            binding.messList.adapter = mAdapter
        }
        viewModel.loadMessages {
            // Hands the adapter a copy, so later edits to the source list don't change the list
            // the adapter already holds.
            mAdapter.submitList(it.toList())
        }

        speakSegments.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<String>>() {
            override fun onChanged(sender: ObservableList<String>?) {}
            override fun onItemRangeChanged(sender: ObservableList<String>?, positionStart: Int, itemCount: Int) {}
            override fun onItemRangeMoved(sender: ObservableList<String>?, fromPosition: Int, toPosition: Int, itemCount: Int) {}

            override fun onItemRangeInserted(sender: ObservableList<String>?, positionStart: Int, itemCount: Int) {
            }

            override fun onItemRangeRemoved(sender: ObservableList<String>?, positionStart: Int, itemCount: Int) {
            }
        })
        viewModel.chatAction.observe(viewLifecycleOwner) {
            when (it) {
                1 -> {
                    // Cancels the job's children; the job itself stays active, so new children can
                    // still be launched on it.
                    viewModel.job?.cancelChildren()
                }

                3 -> {
                    // The user message gets status 92 when an assistant reply starts (status 110).
                    // A previous message that never got there is removed before the new one is
                    // added. If userMessage is null, nothing is removed.
                    if (userMessage?.mStatus?.get() != 92) {
                        userMessage?.let { msg -> viewModel.messageList.remove(msg) }
                    }

                    userMessage = Message().apply {
                        this.role = "user"
                        this.mStatus?.set(4)
                        this.cosplayBean = viewModel.cosplayBean.value
                    }
                    viewModel.messageList.add(userMessage!!)
                    mAdapter.submitList(viewModel.messageList.toList())
                    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                }
            }
        }


        viewModel.chatText.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Bracket search restarts one character before positon (0 stays 0), and positon
                // moves past each bracketed match added, so a later update adds only new ones.
                val matches = brackets.findAll(it,if (positon != 0) positon  - 1 else 0)

                // findAll returns a lazy sequence, so count() and forEach each run the search from
                // the same start. Example: "你好（笑）再见" from 0 adds "（笑）" and sets positon to 5.
                if (matches.count() > 0) {

                    matches.forEach { match ->
                        speakSegments.add(match.value)
                        positon = match.range.last + 1
                    }
                } else {
                    // With no bracket match, the piece runs from positon through the next ASCII
                    // punctuation mark. Example: "你好（笑）再见!" at positon 5 finds "!" at 7, adds
                    // "再见!" and sets positon to 8. With no match, nothing is added and positon
                    // stays.
                    val punctMatch = punct.find(it, positon)
                    punctMatch?.range?.let { range ->
                        val last = range.first + 1
                        val substring = it.substring(positon, if (last < it.length) last else it.length)
                        speakSegments.add(substring)
                       positon = last
                    } ?: let {

                    }
                }
            }
        }

        viewModel.content.observe(viewLifecycleOwner) {
            // Exactly 40 characters already triggers the toast.
            if (!it.isNullOrEmpty() && it.length >= 40) {
                ToastHelper.show(this, "输入超出限制!")
            }
        }

        viewModel.empty.observe(viewLifecycleOwner) {
            if (it) {
                binding.inputEd.post {
                }
            } else {
                binding.inputEd.post {
                }
            }
        }

        viewModel.statusCode.observe(viewLifecycleOwner) {

            when (it) {
                4 -> {
                    // Sets the full chatText received so far, not a delta, so each update replaces
                    // the shown reply.
                    assistantMessage?.mContent?.set(viewModel.chatText.value)
                    assistantMessage?.mStatus?.set(it)
                    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                }

                93 -> {
                    assistantMessage?.mContent?.set("当前网络环境较差，请稍后重试")
                    assistantMessage?.mStatus?.set(it)
                    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                    // On status 93 both messages get status 93 and an error text, so the user
                    // message keeps a status other than 92 and action 3 will remove it.
                    userMessage?.let { msg ->
                        msg.mStatus?.set(it)
                        msg.mContent?.set("发送失败，请重新发送")
                    }
                }

                99 -> {
                    assistantMessage?.mContent?.set("")
                    assistantMessage?.mStatus?.set(it)
                    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                    // The inserted reply runs only from saveCosplay's callback, after it finishes.
                    viewModel.saveCosplay(viewModel.cosplayBean.value) {
                        InsertRefusedReplyLambda(this@MessageActivity)()
                    }
                }

                95 -> {
                    val msg = assistantMessage?.mContent?.get()
                    val message = assistantMessage
                    // An empty assistant reply that is still in the list is removed. Otherwise
                    // "..." is appended to its text, it is marked 95, and it is saved.
                    if (msg.isNullOrEmpty() && message != null && viewModel.messageList.contains(message)) {
                        viewModel.messageList.remove(message)
                        mAdapter.submitList(viewModel.messageList.toList())
                    } else {
                        assistantMessage?.mContent?.set("${assistantMessage?.mContent?.get() ?: ""}...")
                        assistantMessage?.mStatus?.set(it)
                        binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                        viewModel.saveCosplay(viewModel.cosplayBean.value) {
                            InsertCancelledReplyLambda(this@MessageActivity)()
                        }
                    }
                }

                92 -> {
                    // Status 99 has already saved and inserted a reply, so 92 skips saving when
                    // the assistant message is still at 99.
                    if (assistantMessage?.mStatus?.get() != 99) {
                        viewModel.saveCosplay(viewModel.cosplayBean.value) {
                            InsertFinishedReplyLambda(this@MessageActivity)()
                        }
                    }
                }

                110 -> {
                    // Clearing the segments and resetting positon makes the next chatText updates
                    // be cut from index 0.
                    speakSegments.clear()
                    positon = 0
                    assistantMessage = Message().apply {
                        this.role = "assistant"
                        this.mStatus?.set(it)
                        this.cosplayBean = viewModel.cosplayBean.value
                    }
                    viewModel.messageList.add(assistantMessage!!)
                    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                    mAdapter.submitList(viewModel.messageList.toList())
                    // Marking the user message 92 keeps action 3 from removing it when the next
                    // message is sent.
                    userMessage?.mStatus?.set(92)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // runCatching swallows any exception thrown while reaching the view model or cancelling.
        runCatching {
            viewModel.job?.cancelChildren()
        }
    }

    fun sendMessage(content: String) {
        // The ad container is shown only at countdown -3 for non-VIP users with a network connection.
        if (AppConfig.countdown == -3){
            val vipUser = AccountManager.isVip(requireActivity())
            if (vipUser.not() && NetworkStateUtil.isNetworkAvailable()) {
                binding.llAd.visibility = View.VISIBLE
            }
        }
        // The coroutine runs in this lifecycle's coroutineScope and is cancelled when the
        // lifecycle is destroyed. runCatching covers only errors thrown while launching, not ones
        // inside sendCoroutine.
        runCatching {
            lifecycle.coroutineScope.launch {
                sendCoroutine(content)
            }
        }
    }

    companion object {
        const val defaultState = 0
    }
}
