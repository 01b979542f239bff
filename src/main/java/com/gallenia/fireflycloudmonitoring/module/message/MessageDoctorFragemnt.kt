/*
 * Drives a chat screen that binds the message list and view model, then moves user and assistant
 * Message rows through numeric status codes. Action 3 adds a pending user row, and status 110
 * opens an assistant row and marks the user row 92. Codes 4, 99, 95, 92 and 93 then fill in, stop
 * or fail that assistant row. Each chatText update is scanned from parsePosition, and new pieces
 * are queued in speechChunks, so status 110 resets both. The nested helper classes read and write
 * the fragment's public userMessage, assistantMessage, parsePosition and speechChunks directly.
 */
package com.gallenia.fireflycloudmonitoring.module.message

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.common.AccountManager
import com.welsalia.common.util.NetworkStateUtil
import com.gallenia.fireflycloudmonitoring.data.bean.Message
import com.gallenia.fireflycloudmonitoring.data.constant.AppConfig
import com.gallenia.fireflycloudmonitoring.databinding.FragmentMessageDoctorBinding
import com.gallenia.fireflycloudmonitoring.module.base.MYBaseFragment
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper
import toast.ToastHelper

class MessageDoctorFragemnt : MYBaseFragment<FragmentMessageDoctorBinding, MessageVm>() {

    /**
     * Koin resolves the view model lazily, on first access.
     */
    private val messageVm by viewModel<MessageVm>()

    override fun getViewModel(): MessageVm = messageVm

    //临时
    var userMessage: Message? = null

    //临时
    var assistantMessage: Message? = null

    //当前分句索引
    var parsePosition = DEFAULT_FLAG


    //待拼接文本
    val speechChunks = ObservableArrayList<String>()

    /**
     * 遇到标点符号时判定整句
     */
    private val punctuationRegex = Regex("\\p{Punct}")

    /**
     * The match is non-greedy over full-width parentheses, and match.value keeps the brackets, so
     * "好（笑）吗" yields "（笑）".
     */
    private val bracketRegex = Regex("（(.*?)）")

    /**
     * Starts at -100, and every onResume sets it to 99.
     */
    val pageStatus = MutableLiveData<Int>(-100)

    override fun isToolbarVisible(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTranslucent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())

        // With a lifecycle owner, LiveData used in the layout expressions updates the views; page
        // and vm expose this fragment and the view model to the layout.
        binding.setLifecycleOwner(this)
        binding.page = this@MessageDoctorFragemnt
        binding.vm = viewModel

        viewModel.refreshing.value = false
        viewModel.loading.value = false
        // 绑定adapter
        if (binding.messList.adapter == null) binding.messList.adapter = mAdapter

        // 消息列表监听
        viewModel.loadMessages(DoctorSubmitListLambda(this))
        speechChunks.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<String>>() {
            override fun onChanged(sender: ObservableList<String>?) {
            }

            override fun onItemRangeChanged(
                sender: ObservableList<String>?, positionStart: Int, itemCount: Int
            ) {
            }

            override fun onItemRangeInserted(
                sender: ObservableList<String>?, positionStart: Int, itemCount: Int
            ) {
            }

            override fun onItemRangeMoved(
                sender: ObservableList<String>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<String>?, positionStart: Int, itemCount: Int
            ) {
            }

        })

        /**
         * 1 -> 取消当前请求
         * 3 -> 新建用户消息
         */
        viewModel.chatAction.observe(viewLifecycleOwner) {
            // cancelChildren stops running child coroutines but leaves the job itself active, so
            // later requests can still launch under it.
            when (it) {
                1 -> {
                    viewModel.job?.cancelChildren()
                }

                3 -> {
                    // A pending user row is dropped unless status 110 has already set it to 92, so
                    // a resend replaces an unanswered row rather than stacking it; a row failed
                    // with 93 is removed this way too.
                    if (userMessage?.mStatus?.get() != 92) {
                        viewModel.messageList.remove(userMessage)
                    }

                    userMessage = Message()
                    userMessage?.role = "user"
                    userMessage?.mStatus?.set(4)
                    userMessage?.cosplayBean = viewModel.cosplayBean.value
                    viewModel.messageList.add(userMessage!!)
                    // toList passes a fresh copy, so the adapter's diff sees a list other than the
                    // one later mutated.
                    mAdapter.submitList(viewModel.messageList.toList())
                    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                }
            }
        }
        viewModel.chatText.observe(viewLifecycleOwner) { content ->
            if (content.isNullOrEmpty()) return@observe

            // When parsePosition is past 0, the bracket search starts one character before it. Any
            // bracketed span found takes priority over punctuation splitting for this update; every
            // span found is queued and parsePosition moves past it, so later updates queue only new
            // spans.
            val matches =
                bracketRegex.findAll(content, if (parsePosition != 0) parsePosition - 1 else 0)
            if (matches.count() > 0) {
                for (match in matches) {
                    speechChunks.add(match.value)
                    // For example, "你好（笑）吗" gives the range 2..4, so parsePosition becomes 5.
                    parsePosition = match.range.last + 1
                }
            } else {
                //按标点符号切分文本
                val matchResult = punctuationRegex.find(content, parsePosition)
                // If no punctuation follows parsePosition, the appender queues the rest of the
                // text and advances parsePosition to its end.
                if (matchResult == null) {
                    DoctorSubstringAppender(content, this).run()
                    return@observe
                }
                // The chunk runs from parsePosition through the punctuation mark. With "你好,世界" and
                // parsePosition 0, the comma is at 2, so "你好," is queued and parsePosition becomes
                // 3. Only one chunk is taken per update. The \p{Punct} class in java.util.regex
                // covers only ASCII punctuation, so a full-width "，" does not split.
                val data = content.substring(
                    parsePosition,
                    if (matchResult.range.first + 1 < content.length) matchResult.range.first + 1 else content.length
                )
                speechChunks.add(data)
                parsePosition += data.length
            }
        }
        /** 输入框输入内容监听*/
        viewModel.content.observe(viewLifecycleOwner) {
            // Only a toast is shown at 40 or more characters; the text itself is kept.
            if (!it.isNullOrEmpty() && it.length >= 40) {
                ToastHelper.show(
                    this,
                    "输入超出限制!"
                )
            }
        }

        /**
         * 输入框是否可编辑
         */
        viewModel.empty.observe(viewLifecycleOwner) {
            // The focus changes are posted to the view's queue, so they run after the current
            // dispatch. True makes the box focusable again and requests focus.
            if (it) {
                binding.inputEd.post {
                    // 恢复输入框为可编辑状态
                    binding.inputEd.isFocusable = true
                    binding.inputEd.requestFocus()
                }

            } else {
                binding.inputEd.post {
                    // 输入框为不可编辑状态
                    binding.inputEd.isFocusable = false
                }
            }
        }


        // 消息状态变化
        viewModel.statusCode.observe(viewLifecycleOwner) {
            when (it) {
                // A new reply resets the parser, because its chatText is scanned from index 0
                // again.
                110 -> {
                    speechChunks.clear()
                    parsePosition = DEFAULT_FLAG

                    assistantMessage = Message()
                    assistantMessage?.role = "assistant"
                    assistantMessage?.mStatus?.set(it)
                    assistantMessage?.cosplayBean = viewModel.cosplayBean.value
                    viewModel.messageList.add(assistantMessage!!)
                    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                    mAdapter.submitList(viewModel.messageList.toList())

                    // Status 92 tells the next action 3 to keep this user row.
                    userMessage?.mStatus?.set(92)
                }

                99 -> {
                    // Content is cleared. Status 99 later makes code 92 skip its own save, since
                    // this branch already saves.
                    assistantMessage?.mContent?.set("")
                    assistantMessage?.mStatus?.set(it)

                    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                    // The callback runs once saveCosplay calls it; it inserts the reply row and
                    // then scrolls to the end.
                    viewModel.saveCosplay(viewModel.cosplayBean.value) {
                        DoctorInsertRefusedReplyAction(this@MessageDoctorFragemnt)()
                        binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                    }
                }

                4 -> {
                    // The assistant row takes the whole current chatText at once.
                    assistantMessage?.mContent?.set(viewModel.chatText.value)
                    assistantMessage?.mStatus?.set(it)
                    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)

                }

                95 -> {
                    // If no text arrived and the row is still listed, it is removed. Otherwise
                    // "..." is appended to whatever text arrived, and a cancelled-reply row is
                    // inserted after saving.
                    if (assistantMessage?.mContent?.get().isNullOrEmpty()
                        && viewModel.messageList.contains(assistantMessage)
                    ) {
                        // 未收到过任何数据--移除回复消息
                        viewModel.messageList.remove(assistantMessage)
                        mAdapter.submitList(viewModel.messageList.toList())
                    } else {
                        // 收到过数据--重试
                        assistantMessage?.mContent?.set((assistantMessage?.mContent?.get() ?: "") + "...")
                        assistantMessage?.mStatus?.set(it)
                        binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                        viewModel.saveCosplay(viewModel.cosplayBean.value) {
                            DoctorInsertCancelledReplyAction(this@MessageDoctorFragemnt)()
                            binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                        }
                    }
                }

                92 -> {
                    // Saves and inserts the finished-reply row unless 99 has already done so for
                    // this reply.
                    if (assistantMessage?.mStatus?.get() != 99) {
                        viewModel.saveCosplay(viewModel.cosplayBean.value) {
                            DoctorInsertFinishedReplyAction(this@MessageDoctorFragemnt)()
                            binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                        }
                    }
                }

                93 -> {
                    // Both rows show failure text; the user row's 93 status means the next action
                    // 3 removes it.
                    assistantMessage?.mContent?.set("当前网络环境较差，请稍后重试")
                    assistantMessage?.mStatus?.set(it)
                    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                    userMessage?.mStatus?.set(it)
                    userMessage?.mContent?.set("发送失败，请重新发送")
                }
            }
        }

    }

    companion object {
        /**
         * 初始消息标记位
         */
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Created lazily on first access, when onActivityCreated attaches it to the list.
     */
    val mAdapter by lazy {
        MessageDoctorAdapter(this@MessageDoctorFragemnt,
            ListHelper.getSimpleItemCallback(),
            ItemClickListener(0))
    }

    /**
     * 发送消息
     * @param content 消息
     */
    fun sendMessage(content: String) {
        // The ad view is shown only when countdown is -3, the account is not VIP and the network is
        // up.
        if (AppConfig.countdown == -3 && !AccountManager.isVip(requireActivity()) && NetworkStateUtil.isNetworkAvailable()) {
            binding.llAd.isVisible = true
        }
        try {
            // The coroutine runs in the fragment's lifecycle scope and is cancelled when the
            // fragment is destroyed.
            lifecycle.coroutineScope.launch {
                sendMessageCoroutine(content)
            }
        } catch (e: Throwable) {

        }
    }

    /**
     * Queues the text from parsePosition up to the first "..." or, if there is none, the end. With
     * "abc..." and parsePosition 0, it queues "abc" and moves parsePosition to 3. Empty content,
     * or content no longer than parsePosition, queues nothing.
     */
    data class DoctorSubstringAppender(val content: String, val fragment: MessageDoctorFragemnt) :
        Runnable {
        override fun run() {
            if (content.isEmpty() || fragment.parsePosition >= content.length) return

            // 从parsePosition到新内容末尾
            val substring =
                content.substring(fragment.parsePosition, content.indexOf("...").takeIf { it != -1 } ?: content.length)
            fragment.speechChunks.add(substring)
            // 更新parsePosition
            fragment.parsePosition = fragment.parsePosition + substring.length
        }
    }


    /**
     * 聊天消息监听
     */
    class DoctorListObserver(val fragment: MessageDoctorFragemnt) : Observer<List<Message>?> {
        /**
         * The first message of a non-empty list becomes assistantMessage; a null or empty list
         * leaves it unchanged.
         */
        override fun onChanged(messageList: List<Message>?) {
            if (!messageList.isNullOrEmpty()) {
                fragment.assistantMessage = messageList.first()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Stops in-flight child requests when the fragment is destroyed.
            viewModel.job?.cancelChildren()
        } catch (e: Throwable) {
        }
    }

    override fun onResume() {
        super.onResume()
        pageStatus.value = 99
        // Rebinds every row, so any status or content changes made while paused are shown.
        mAdapter.notifyDataSetChanged()
    }
}
