package com.gallenia.fireflycloudmonitoring.module.message

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.o0OoOo0_2
import com.welsalia.common.util.OooO00o_2
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.data.bean.Message
import com.gallenia.fireflycloudmonitoring.data.constant.AppConfig
import com.gallenia.fireflycloudmonitoring.databinding.FragmentMessageAssistantBinding
import com.gallenia.fireflycloudmonitoring.module.base.MYBaseFragment
import statusbar.StatusBarHelper
import toast.ToastHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

class MessageAssistantFragemnt : MYBaseFragment<FragmentMessageAssistantBinding,MessageVm>() {
    private val messageVm: MessageVm by viewModel()
    private var userMessage: Message?= null
    private var assistantMessage:Message? = null
    // 临时存储拼接内容的缓冲区
    private val pendingSegments = ObservableArrayList<String>()    //要拼接的对话内容
    // 用于按标点切分文本
    private val punctuationRegex = "\\p{Punct}".toRegex()  // \p{Punct} 匹配ASCII标点
    // 匹配全角括号内容
    private val parenthesisRegex = Regex("（(.*?)）")
    //当前开始的index
    private var segmentStartIndex = 0
    private val pageStatus = MutableLiveData(-100)
    override fun OooO0oo(): Boolean = false
    fun sendMessage(content:String) {
        if (AppConfig.adType == -3) {
            if (!o0OoOo0_2.OoooO(requireActivity())) {
                if (OooO00o_2.OooO0Oo()) {
                    OooO0OO().llAd.visibility = View.VISIBLE
                }
            }
        }
        kotlin.runCatching {
            // The coroutine is tied to the fragment lifecycle and is cancelled with it.
            lifecycle.coroutineScope.launch {
                SendTextMessage(this@MessageAssistantFragemnt, content)
            }
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.initStatusBar(requireActivity())
        StatusBarHelper.refreshStatusBar(requireActivity())
        OooO0OO().lifecycleOwner = this
        OooO0OO().page = this
        OooO0OO().vm = OooOOO()
        OooOOO().refreshing.value = false
        OooOOO().loading2.value = false
        // The adapter is attached only once, so the same lazy adapter and its items survive a
        // repeat of this setup.
        if (OooO0OO().messList.adapter == null) OooO0OO().messList.adapter = messageAdapter
        OooOOO().loadMessages{ messages ->
            if (messages){
                // toList() hands over a snapshot, so later changes to messageList do not alter the
                // list already submitted.
                messageAdapter.submitList(OooOOO().messageList.toList())
            }
        }
        pendingSegments.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<String>>() {
            override fun onChanged(sender: ObservableList<String>?) {}
            override fun onItemRangeChanged(sender: ObservableList<String>?, positionStart: Int, itemCount: Int) {}
            override fun onItemRangeInserted(sender: ObservableList<String>?, positionStart: Int, itemCount: Int) {}
            override fun onItemRangeMoved(sender: ObservableList<String>?, fromPosition: Int, toPosition: Int, itemCount: Int) {}
            override fun onItemRangeRemoved(sender: ObservableList<String>?, positionStart: Int, itemCount: Int) {}
        })
        OooOOO().unreadCount.observe(requireActivity()) { status ->
            when (status) {
                1 -> {
                    // Only the children are cancelled, so the job itself can still run later
                    // requests.
                    if (OooOOO().job != null){
                        OooOOO().job?.cancelChildren()    //取消子任务
                    }
                }
                3 -> {
                    // An earlier user placeholder that never reached 92 (sent) is dropped, so
                    // unsent or failed entries do not pile up. One marked 93 on failure is removed
                    // here on the next status 3.
                    if (userMessage?.mStatus?.get() != 92){
                        OooOOO().messageList.remove(userMessage)
                    }
                    // The new user entry starts at status 4 and takes the current cosplayBean.
                    userMessage = Message().apply { role = "user"; mStatus?.set(4); cosplayBean = OooOOO().cosplayBean.value }
                    OooOOO().messageList.add(userMessage!!)
                    messageAdapter.submitList(OooOOO().messageList.toList())
                    OooO0OO().messList.smoothScrollToPosition(OooOOO().messageList.size)
                }
            }
        }
        // 监听实时文本更新
        OooOOO().chatText.observe(requireActivity()) {
            if (it.isNullOrEmpty())return@observe
            var textSegment:String?
            var match = parenthesisRegex.findAll(it,if (segmentStartIndex != 0)segmentStartIndex -1 else 0)
            if (match.count() > 0){
                for (voice in match){
                    pendingSegments.add(voice.value)
                }
            }else{
                // Only the first ASCII punctuation mark at or after segmentStartIndex is cut per
                // update. For "Hi, there." with segmentStartIndex 0, the comma is at 2, so "Hi,"
                // is queued and segmentStartIndex becomes 3.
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
        OooOOO().empty.observe(requireActivity()){
            if (it.isNullOrEmpty())return@observe
            // The toast fires once the input reaches 40 characters or more.
            if (it.length >= 40){ToastHelper.show(this@MessageAssistantFragemnt,"输入超出限制!")}
        }
        OooOOO().content.observe(requireActivity()){
            // post defers the cursor change until the view's queue runs, after the current layout
            // pass.
            if (it)OooO0OO().inputEd.post {
                OooO0OO().inputEd.moveCursorToVisibleOffset()
            } else OooO0OO().inputEd.post {
                OooO0OO().inputEd.enableEditingTouchListener()
            }
        }
        OooOOO().statusCode.observe(requireActivity()) { status ->
            when (status) {
                110 -> {
                    // 每次调用前重置状态
                    pendingSegments.clear()
                    segmentStartIndex = 0
                    // 新建助手消息
                    assistantMessage = Message().apply {
                        role = "assistant"
                        mStatus?.set(status)
                        cosplayBean = OooOOO().cosplayBean.value
                    }
                    OooO0OO().messList.smoothScrollToPosition(OooOOO().messageList.size)
                    OooOOO().messageList.add(assistantMessage!!)
                    messageAdapter.submitList(OooOOO().messageList)
                    //将用户的消息状态修改为已发送
                    userMessage?.mStatus?.set(92)
                }
                4 -> {
                    assistantMessage?.mContent?.set(OooOOO().chatText.value)
                    assistantMessage?.mStatus?.set(status)
                    OooO0OO().messList.smoothScrollToPosition(OooOOO().messageList.size)
                }
                95 -> {
                    if (assistantMessage?.mContent?.get()
                            .isNullOrEmpty() && OooOOO().messageList.contains(assistantMessage)
                    ) {
                        OooOOO().messageList.remove(assistantMessage)
                        messageAdapter.submitList(OooOOO().messageList.toList())
                    } else {
                        // A stopped reply that already has text is kept with "..." appended. An
                        // empty one was removed from the list instead.
                        assistantMessage?.mContent?.set(assistantMessage?.mContent?.get() + "...")
                        assistantMessage?.mStatus?.set(status)
                        OooO0OO().messList.smoothScrollToPosition(OooOOO().messageList.size)
                        OooOOO().saveCosplay(OooOOO().cosplayBean.value) {
                        }
                    }
                }
                99 -> {
                    assistantMessage?.mContent?.set("")
                    assistantMessage?.mStatus?.set(status)
                    OooO0OO().messList.smoothScrollToPosition(OooOOO().messageList.size)
                    OooOOO().saveCosplay(OooOOO().cosplayBean.value) {
                    }
                }
                92 -> {
                    // When the reply ended with 99, it was already saved in that branch, so it is
                    // not saved a second time here.
                    if (assistantMessage?.mStatus?.get() != 99) OooOOO().saveCosplay(
                        OooOOO().cosplayBean.value
                    ) {
                    }
                }
                93 -> {
                    // A network failure marks both the reply and the user message with 93.
                    assistantMessage?.mContent?.set("当前网络环境较差，请稍后重试")
                    assistantMessage?.mStatus?.set(status)
                    OooO0OO().messList.smoothScrollToPosition(OooOOO().messageList.size)
                    //将用户的消息状态修改为未发送
                    userMessage?.mStatus?.set(status)
                    userMessage?.mContent?.set("发送失败，请重新发送")
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        pageStatus.value = 99
        messageAdapter.notifyDataSetChanged()
    }
    override fun onDestroy() {
        super.onDestroy()
        // runCatching keeps a failure while cancelling from escaping onDestroy.
        runCatching {
            OooOOO().job?.cancelChildren()
            OooOOO().cancel()
        }
    }
    private val messageAdapter by lazy {
        object : CommonAdapter<Message>(
            8,
            0,
            476,
            ListHelper.getSimpleItemCallback(),
            NoOpItemBinder(),
            null
        ) {
            override fun getItemViewType(position: Int): Int {
                // The role picks the view type: "user" is 345, "assistant" is 234 and anything
                // else is 123. The layout mapping in OooO relies on these same codes.
                return when (this@MessageAssistantFragemnt.OooOOO().messageList[position].role) {
                    "user" -> 345
                    "assistant" -> 234
                    else -> 123
                }
            }
            override fun OooO(viewType: Int): Int {
                return when (viewType) {
                    // 用户消息 VIEW
                    345 -> R.layout.item_out_text
                    // 智能体消息 VIEW
                    234 -> R.layout.item_in_text
                    else -> R.layout.activity_main
                }
            }

        }
    }
    override fun OooOOO(): MessageVm {
        return messageVm
    }
}
