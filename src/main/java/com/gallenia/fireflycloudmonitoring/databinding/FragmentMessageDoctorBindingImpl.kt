/*
 * Binds the chat screen's layout to a MessageVm, a Message and a MessageDoctorFragemnt page, and
 * routes its clicks back to the page. Each setter ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the mask under a lock and refreshes only the views whose
 * inputs changed. vm.content (local field 0) and message.mStatus (local field 1) report changes
 * through onFieldChange, which sets their own bits. The three preset buttons go through numbered
 * callbacks to sendMessage, while send and back use reusable listener objects that hold the page.
 */
package com.gallenia.fireflycloudmonitoring.databinding

import toast.ToastHelper
import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.camera.core.processing.FragmentActionRunnable
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.common.AccountManager
import com.welsalia.common.util.NetworkStateUtil
import com.gallenia.fireflycloudmonitoring.data.bean.Message
import com.gallenia.fireflycloudmonitoring.data.constant.AppConfig
import com.gallenia.fireflycloudmonitoring.module.message.sendInputCoroutine
import com.gallenia.fireflycloudmonitoring.module.message.MessageDoctorFragemnt
import com.gallenia.fireflycloudmonitoring.module.message.MessageVm
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import kotlinx.coroutines.launch
import com.gallenia.fireflycloudmonitoring.generated.callback.OnClickListener as BindingOnClickListener
import app.message.MessageBindingAdapters
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.BR

/**
 * The bindings array is indexed by the view slots filled by mapBindings, and the base class takes
 * slots 10, 7, 9, 0, 3 and 2 in its constructor order. The 2 is the number of observed local
 * fields: vm.content and message.mStatus.
 */
class FragmentMessageDoctorBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMessageDoctorBinding(
    bindingComponent,
    root,
    2 /* localFieldCount=*/,
    bindings[10] as LinearLayout,
    bindings[7] as EditText,
    bindings[9] as ImageView,
    bindings[0] as FrameLayout,
    bindings[3] as LinearLayout,
    bindings[2] as RecyclerView
), BindingOnClickListener.Listener {
    /**
     * Starts with every bit set, so hasPendingBindings is true even before init calls
     * invalidateAll, which replaces the mask with 0x40. Bits: 0x1 vm.content changed, 0x2 mStatus
     * changed, 0x4 vm set, 0x8 message set, 0x20 page set, 0x40 full rebind.
     */
    private var dirtyFlags: Long = -1

    // generated click-listener field
    private var callOrSendClickListener: CallOrSendClickListener? = null
    /**
     * Both listeners are created lazily in executeBindings and reused on later rebinds, with
     * setValue only retargeting them to the current page.
     */
    private var backClickListener: BackClickListener? = null

    /**
     * Slots 1, 4, 5, 6 and 8 are views that only this class refers to, so they are cast here
     * instead of being passed to the base class.
     */
    private val backLayout: LinearLayout = bindings[1] as LinearLayout
    private val eggRiceButton: QMUIRoundButton = bindings[4] as QMUIRoundButton
    private val healthyRecipeButton: QMUIRoundButton = bindings[5] as QMUIRoundButton
    private val dietButton: QMUIRoundButton = bindings[6] as QMUIRoundButton
    private val sendButton: QMUIButton = bindings[8] as QMUIButton
    /**
     * These carry ids 1 to 3, and _internalCallbackOnClick uses the id to tell which preset button
     * was pressed.
     */
    private val mCallback3: View.OnClickListener?
    private val mCallback1: View.OnClickListener?
    private val mCallback2: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    )

    /**
     * The tags were only needed so mapBindings could find the views, so they are cleared once the
     * views are in place.
     */
    init {
        inputEd.tag = null
        keyLayout.tag = null
        llAd.tag = null
        backLayout.tag = null
        eggRiceButton.tag = null
        healthyRecipeButton.tag = null
        dietButton.tag = null
        sendButton.tag = null
        messList.tag = null
        setRootTag(root)
        mCallback3 = BindingOnClickListener(this, 3)
        mCallback1 = BindingOnClickListener(this, 1)
        mCallback2 = BindingOnClickListener(this, 2)
        // Setting 0x40 makes the first executeBindings run every branch, including the one-time
        // listener and alpha setup.
        invalidateAll()
    }

    /**
     * Bit 0x8 falls inside the 0x4a mask, so a new message re-reads mStatus and moves the status
     * registration to it.
     */
    override fun setMessage(messageArg: Message?) {
        mMessage = messageArg
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(BR.message)
        super.requestRebind()
    }

    /**
     * Only stores the listener: it sets no dirty bit and requests no rebind.
     */
    override fun setOnclickAdd(onclickAddArg: View.OnClickListener?) {
        mOnclickAdd = onclickAddArg
    }

    /**
     * Bit 0x20 triggers the 0x60 branches, which retarget the back and send listeners to the new
     * page.
     */
    override fun setPage(pageArg: MessageDoctorFragemnt?) {
        mPage = pageArg
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x4 is part of both 0x45 (re-read content and the input text) and 0x44 (rebind the
     * keyboard-dismiss touch handling on messList).
     */
    override fun setVm(vmArg: MessageVm?) {
        mVm = vmArg
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Any nonzero bit counts, including the leftover -1 seen before init finishes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * The flags are assigned rather than ORed, because 0x40 alone is inside every mask that
     * executeBindings checks.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Returns true when the id is handled, even if the value is null, and false for any other id.
     * A value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.vm -> {
                setVm(variable as MessageVm?)
            }
            BR.message -> {
                setMessage(variable as Message?)
            }
            BR.onclickAdd -> {
                setOnclickAdd(variable as View.OnClickListener?)
            }
            BR.page -> {
                setPage(variable as MessageDoctorFragemnt?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Only a notification carrying BR._all marks bit 0x1. Any other field id is ignored and
     * returns false, so no rebind is requested.
     */
    private fun onChangeVmContent(
        vmContent: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeMessageMStatus(
        messageMStatus: ObservableField<Int>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * localFieldId matches the index passed to updateLiveDataRegistration(0, …) and
     * updateRegistration(1, …) in executeBindings.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmContent(`object` as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeMessageMStatus(`object` as ObservableField<Int>?, fieldId)
            }
        }
        return false
    }

    /**
     * Writes typed text back to vm.content; if vm or content is null the text is not stored.
     */
    private val inputTextandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of vm.content.getValue()
            val inputEdText = TextViewBindingAdapter.getTextString(inputEd)
            val vm = mVm
            // Inverse of vm.content.setValue(java.lang.String)
            if (vm != null) {
                val vmContent = vm.content
                if (vmContent != null) {
                    // Set converted value
                    vmContent.value = inputEdText
                }
            }
        }
    }

    public override fun executeBindings() {
        // The mask is copied and cleared in one locked step, so a change that arrives while
        // binding sets new bits for the next pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var vmContentValue: String? = null
        val vmObj = mVm
        var vmContent: MutableLiveData<String>? = null
        var messageMStatus: ObservableField<Int>? = null
        var llAdVisible: Boolean = false
        val messageObj = mMessage
        val pageObj = mPage
        var pageOnClickBack: BackClickListener? = null
        var pageOnClickCallOrSend: View.OnClickListener? =
            null

        // 0x45 is 0x40 (full rebind), 0x4 (vm replaced) and 0x1 (vm.content changed), the three
        // cases where the shown text may be stale.
        if ((dirtyFlags and 0x45L) != 0L) {


            if (vmObj != null) {
                // read vm.content
                vmContent = vmObj.content
            }
            // Registering on every such pass moves the observer to the current vm's content, so
            // later edits to it set bit 0x1.
            updateLiveDataRegistration(0, vmContent)


            if (vmContent != null) {
                // read vm.content.getValue()
                vmContentValue = vmContent.value
            }
        }
        // 0x4a covers a full rebind (0x40), a new message (0x8) and an mStatus change (0x2).
        if ((dirtyFlags and 0x4aL) != 0L) {


            if (messageObj != null) {
                // read message.mStatus
                messageMStatus = messageObj.mStatus
            }
            // For example, mStatus 99 makes llAdVisible true, while a status of 5, or a null
            // message or status, leaves it false.
            updateRegistration(1, messageMStatus)


            // read message.mStatus.get() == 99, a missing value counts as 0
            llAdVisible = safeUnbox(messageMStatus?.get()) == 99
        }
        // 0x60 covers a full rebind or a new page. With a null page both listeners stay null and
        // are passed on as null.
        if ((dirtyFlags and 0x60L) != 0L) {


            if (pageObj != null) {
                pageOnClickCallOrSend =
                    (callOrSendClickListener
                        ?: CallOrSendClickListener().also { callOrSendClickListener = it }).setValue(
                        pageObj
                    )
                pageOnClickBack =
                    (backClickListener
                        ?: BackClickListener().also { backClickListener = it }).setValue(pageObj)
            }
        }
        if ((dirtyFlags and 0x45L) != 0L) {

            // TextViewBindingAdapter.setText skips text that is already equal, so the inverse
            // listener writing the same value back into content does not start a loop.
            TextViewBindingAdapter.setText(inputEd, vmContentValue)
        }
        // This runs only on a full rebind: the text watcher, the preset buttons' callbacks and the
        // pressed alpha never depend on a variable.
        if ((dirtyFlags and 0x40L) != 0L) {

            TextViewBindingAdapter.setTextWatcher(
                inputEd, null, null, null,
                inputTextandroidTextAttrChanged
            )
            BindingAdapters.setClickListener(
                eggRiceButton,
                mCallback1
            )
            BindingAdapters.setClickListener(
                healthyRecipeButton,
                mCallback2
            )
            BindingAdapters.setClickListener(
                dietButton,
                mCallback3
            )
            BindingAdapters.setPressedAlpha(
                sendButton,
                0.9f
            )
        }
        if ((dirtyFlags and 0x4aL) != 0L) {

            BindingAdapters.setVisible(this.llAd, llAdVisible)
        }
        if ((dirtyFlags and 0x60L) != 0L) {

            BindingAdapters.setClickListener(this.backLayout, pageOnClickBack)
            BindingAdapters.setClickListener(
                this.sendButton,
                pageOnClickCallOrSend
            )
        }
        if ((dirtyFlags and 0x44L) != 0L) {

            MessageBindingAdapters.bindTouchDismissKeyboard(
                this.messList,
                vmObj
            )
        }
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val pageObj = mPage
        // Id 1 is the egg-rice button, 2 the healthy-recipe button and 3 the diet button, and each
        // sends its own fixed text. If no page is set, the click does nothing.
        when (sourceId) {
            2 -> {
                if (pageObj != null) {

                    pageObj.sendMessage("健康食谱")
                }
            }
            3 -> {
                if (pageObj != null) {

                    pageObj.sendMessage("减肥怎么吃")
                }
            }
            1 -> {
                if (pageObj != null) {

                    pageObj.sendMessage("蛋炒饭怎么炒")
                }
            }
        }
    }

    /**
     * If the page's viewModel.content is null or empty, the user gets a toast and nothing is sent.
     * Otherwise llAd may be shown, a send coroutine is launched in the page's lifecycle scope, and
     * a FragmentActionRunnable is posted to inputEd.
     */
    class CallOrSendClickListener : View.OnClickListener {
        private var value: MessageDoctorFragemnt? = null
        override fun onClick(arg0: View) {
            value!!.let {
                if (it.viewModel.content.value.isNullOrEmpty()) {
                    ToastHelper.show(it, "请输入！")
                } else {
                    // Only at countdown -3, for a non-VIP user with a network connection, is llAd
                    // shown before sending.
                    when (AppConfig.countdown) {
                        -3 -> {
                            // requireActivity throws if the fragment is not attached, so this path
                            // needs an attached page.
                            val activity = it.requireActivity()
                            if (!AccountManager.isVip(activity)) {
                                val netWork = NetworkStateUtil.isNetworkAvailable()
                                if (netWork) {
                                    val binding = it.binding as FragmentMessageDoctorBinding
                                    binding.llAd.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                    // Any exception from launching the coroutine is caught, and the runnable below
                    // is still posted.
                    try {
                        it.lifecycle.coroutineScope.launch { it.sendInputCoroutine() }
                    } catch (throwable: Throwable) {
                        // a failed launch is ignored
                    }
                    // The runnable is posted to inputEd's message queue, so it runs after this
                    // click handler returns.
                    it.binding.inputEd.post(FragmentActionRunnable(it, 2))
                }
            }
            // The click is tracked in every case that reaches this line, including the empty-input
            // toast.
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "")
        }

        /**
         * Returns null for a null page, so executeBindings hands out no listener that would reach
         * value!! with nothing set.
         */
        fun setValue(value: MessageDoctorFragemnt?): CallOrSendClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }


    class BackClickListener : View.OnClickListener {
        private var value: MessageDoctorFragemnt? = null
        override fun onClick(arg0: View) {
            // Navigation is delegated to the page. The click is tracked only after navigateBack
            // returns.
            value!!.navigateBack()
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "")
        }

        fun setValue(value: MessageDoctorFragemnt?): BackClickListener? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * With no included layouts, sIncludes is null. sViewsWithIds lists views that have ids but no
     * binding tag, so mapBindings places iv_ad in slot 9 and bottom_layout in slot 10, matching
     * the constructor's casts.
     */
    companion object {
        // flag mapping
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.iv_ad, 9)
            sViewsWithIds.put(R.id.bottom_layout, 10)
        }
    }
}
