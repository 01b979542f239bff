/*
 * Drives a chat screen: a typed message is sent through the view model, and LiveData observers on
 * chatAction, statusCode and chatText add, update and remove Message entries in
 * viewModel.messageList. After each add or remove, a copy of that list is resubmitted to
 * messageAdapter. Streamed reply text is scanned step by step, with segmentStartIndex marking how
 * far it has been cut into pendingSegments; a statusCode of 110 resets both before a new assistant
 * message is appended. userMessage and assistantMessage hold the entries now being sent and
 * answered, so the status branches change them in place through their observable fields.
 */
package com.gallenia.fireflycloudmonitoring.module.message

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
import com.gallenia.fireflycloudmonitoring.databinding.FragmentMessageAssistantBinding
import com.gallenia.fireflycloudmonitoring.module.base.MYBaseFragment
import com.gallenia.fireflycloudmonitoring.util.enableEditingTouchListener
import statusbar.StatusBarHelper
import toast.ToastHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageAssistantFragemnt : MYBaseFragment<FragmentMessageAssistantBinding,MessageVm>() {
    private val messageVm: MessageVm by viewModel()
    /**
     * Replaced each time chatAction emits 3; the statusCode branches later move its status to 92
     * or 93.
     */
    var userMessage: Message?= null
    var assistantMessage:Message? = null
    // 临时存储拼接内容的缓冲区
    val pendingSegments = ObservableArrayList<String>()    //要拼接的对话内容
    // 用于按标点切分文本
    private val punctuationRegex = "\\p{Punct}".toRegex()  // \p{Punct} 匹配ASCII标点
    // 匹配全角括号内容
    private val parenthesisRegex = Regex("（(.*?)）")
    //当前开始的index
    var segmentStartIndex = 0
    private val pageStatus = MutableLiveData(-100)
    override fun isToolbarVisible(): Boolean = false
    /**
     * When AppConfig.countdown is -3 and a non-VIP user is online, llAd is shown before sending.
     * The send runs on the lifecycle coroutine scope, so it is cancelled when the fragment's
     * lifecycle is destroyed.
     */
    fun sendMessage(content:String) {
        if (AppConfig.countdown == -3) {
            if (!AccountManager.isVip(requireActivity())) {
                if (NetworkStateUtil.isNetworkAvailable()) {
                    binding.llAd.visibility = View.VISIBLE
                }
            }
        }
        kotlin.runCatching {
            lifecycle.coroutineScope.launch {
                sendTextMessage(content)
            }
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.setTranslucent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = viewModel
        viewModel.refreshing.value = false
        viewModel.loading.value = false
        // The adapter is set only when the list has none, so a repeated call keeps the existing
        // one.
        if (binding.messList.adapter == null) binding.messList.adapter = messageAdapter
        viewModel.loadMessages{ messages ->
            if (messages.isNotEmpty()){
                // A fresh copy is submitted, so the adapter gets a new list instance rather than
                // the mutable messageList itself.
                messageAdapter.submitList(viewModel.messageList.toList())
            }
        }
        pendingSegments.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<String>>() {
            override fun onChanged(sender: ObservableList<String>?) {}
            override fun onItemRangeChanged(sender: ObservableList<String>?, positionStart: Int, itemCount: Int) {}
            override fun onItemRangeInserted(sender: ObservableList<String>?, positionStart: Int, itemCount: Int) {}
            override fun onItemRangeMoved(sender: ObservableList<String>?, fromPosition: Int, toPosition: Int, itemCount: Int) {}
            override fun onItemRangeRemoved(sender: ObservableList<String>?, positionStart: Int, itemCount: Int) {}
        })
        viewModel.chatAction.observe(viewLifecycleOwner) { status ->
            when (status) {
                // Status 1 cancels only the children of viewModel.job, which stops running reply
                // work while the job itself remains.
                1 -> {
                    if (viewModel.job != null){
                        viewModel.job?.cancelChildren()    //取消子任务
                    }
                }
                3 -> {
                    // The previous user entry is kept only if it reached 92 (sent). A failed or
                    // pending one is swapped out, so repeated sends leave a single placeholder in
                    // status 4.
                    if (userMessage?.mStatus?.get() != 92){
                        viewModel.messageList.remove(userMessage)
                    }
                    userMessage = Message().apply { role = "user"; mStatus?.set(4); cosplayBean = viewModel.cosplayBean.value }
                    viewModel.messageList.add(userMessage!!)
                    messageAdapter.submitList(viewModel.messageList.toList())
                    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                }
            }
        }
        // 监听实时文本更新
        viewModel.chatText.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty())return@observe
            var textSegment:String?
            var match = parenthesisRegex.findAll(it,if (segmentStartIndex != 0)segmentStartIndex -1 else 0)
            if (match.count() > 0){
                for (voice in match){
                    pendingSegments.add(voice.value)
                    segmentStartIndex = voice.range.last + 1
                }
            }else{
                // Without a bracket match, only the first punctuation mark at or after
                // segmentStartIndex closes a segment. For "Hi, there" from 0, ',' sits at 2, so
                // "Hi," is added and the index becomes 3. With no punctuation, nothing is added
                // and the index stays until more text arrives.
                match = punctuationRegex.findAll(it,segmentStartIndex)
                if (match.firstOrNull()?.range?.first != null || segmentStartIndex == 0) {
                    match.firstOrNull()?.range?.first?.let { index ->
                        val nextIndex = index + 1
                        textSegment = it.substring(
                            startIndex = segmentStartIndex,
                            endIndex = if (nextIndex < it.length) nextIndex else it.length
                        )
                        textSegment?.let { segment -> pendingSegments.add(segment) }
                        segmentStartIndex = nextIndex
                    }
                }
            }
        }
        // 监听输入内容长度
        viewModel.content.observe(viewLifecycleOwner){
            if (it.isNullOrEmpty())return@observe
            // Content of 40 or more characters only triggers a toast; the text itself is left
            // unchanged here.
            if (it.length >= 40){ToastHelper.show(this@MessageAssistantFragemnt,"输入超出限制!")}
        }
        viewModel.empty.observe(viewLifecycleOwner){
            // Both cursor actions are queued with post, so they run on the view's message queue
            // after the current update finishes.
            if (it)binding.inputEd.post {
                binding.inputEd.moveCursorToVisibleOffset()
            } else binding.inputEd.post {
                binding.inputEd.enableEditingTouchListener()
            }
        }
        viewModel.statusCode.observe(viewLifecycleOwner) { status ->
            when (status) {
                // Status 110 begins a new reply. The segment state is reset first, so the scan of
                // the new chatText starts at offset 0.
                110 -> {
                    // 每次调用前重置状态
                    pendingSegments.clear()
                    segmentStartIndex = 0
                    // 新建助手消息
                    assistantMessage = Message().apply {
                        role = "assistant"
                        mStatus?.set(status)
                        cosplayBean = viewModel.cosplayBean.value
                    }
                    viewModel.messageList.add(assistantMessage!!)
                    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                    messageAdapter.submitList(viewModel.messageList.toList())
                    //将用户的消息状态修改为已发送
                    userMessage?.mStatus?.set(92)
                }
                // Status 4 copies the current chatText into the assistant entry without
                // resubmitting the list, relying on the entry's observable fields.
                4 -> {
                    assistantMessage?.mContent?.set(viewModel.chatText.value)
                    assistantMessage?.mStatus?.set(status)
                    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                }
                // An empty reply that is still listed is dropped. Otherwise "..." is appended, and
                // the cancelled-reply lambda runs once saveCosplay calls back.
                95 -> {
                    if (assistantMessage?.mContent?.get()
                            .isNullOrEmpty() && viewModel.messageList.contains(assistantMessage)
                    ) {
                        viewModel.messageList.remove(assistantMessage)
                        messageAdapter.submitList(viewModel.messageList.toList())
                    } else {
                        assistantMessage?.mContent?.set((assistantMessage?.mContent?.get() ?: "") + "...")
                        assistantMessage?.mStatus?.set(status)
                        binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                        viewModel.saveCosplay(viewModel.cosplayBean.value) {
                            AssistantInsertCancelledReplyLambda(this@MessageAssistantFragemnt)()
                        }
                    }
                }
                // Status 99 blanks the reply text and runs the refused-reply lambda after saving.
                99 -> {
                    assistantMessage?.mContent?.set("")
                    assistantMessage?.mStatus?.set(status)
                    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                    viewModel.saveCosplay(viewModel.cosplayBean.value) {
                        AssistantInsertRefusedReplyLambda(this@MessageAssistantFragemnt)()
                    }
                }
                92 -> {
                    // The save is skipped when the reply is already at 99, so a refused reply runs
                    // only the refused-reply lambda, not the finished one as well.
                    if (assistantMessage?.mStatus?.get() != 99) viewModel.saveCosplay(
                        viewModel.cosplayBean.value
                    ) {
                        AssistantInsertFinishedReplyAction(this@MessageAssistantFragemnt)()
                    }
                }
                // Status 93 marks both entries as failed. Because the user entry is then not 92,
                // the next status 3 removes it.
                93 -> {
                    assistantMessage?.mContent?.set("当前网络环境较差，请稍后重试")
                    assistantMessage?.mStatus?.set(status)
                    binding.messList.smoothScrollToPosition(viewModel.messageList.size - 1)
                    //将用户的消息状态修改为未发送
                    userMessage?.mStatus?.set(status)
                    userMessage?.mContent?.set("发送失败，请重新发送")
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // notifyDataSetChanged rebinds every row so the visible items are refreshed on return to
        // the screen.
        pageStatus.value = 99
        messageAdapter.notifyDataSetChanged()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Any exception from cancelling the view model's work is swallowed by runCatching.
        runCatching {
            viewModel.job?.cancelChildren()
        }
    }
    /**
     * Built on first access, which happens in onActivityCreated when the list adapter is assigned;
     * items bind through the BR.message variable.
     */
    val messageAdapter by lazy {
        object : CommonAdapter<Message>(
            BR.message,
            0,
            476,
            ListHelper.getSimpleItemCallback(),
            NoOpItemClickListener(),
            null
        ) {
            override fun getItemViewType(position: Int): Int {
                // The role picks the view type: "user" is 345, "assistant" is 234 and anything
                // else is 123. The layout mapping in getItemLayout relies on these same codes.
                return when (getItem(position).role) {
                    "user" -> 345
                    "assistant" -> 234
                    else -> 123
                }
            }
            /**
             * Rows whose role is neither user nor assistant get item_mess_heard.
             */
            override fun getItemLayout(viewType: Int): Int {
                return when (viewType) {
                    // 用户消息 VIEW
                    345 -> R.layout.item_mess_user
                    // 智能体消息 VIEW
                    234 -> R.layout.item_mess_ai
                    else -> R.layout.item_mess_heard
                }
            }

        }
    }
    /**
     * Hands the Koin-injected messageVm to the base class through this override.
     */
    override fun getViewModel(): MessageVm {
        return messageVm
    }
}
