/*
 * Binds a message assistant screen's views to a view model, a message and a page fragment through
 * Android data binding. Setters and observed field changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The input box is two-way: executeBindings pushes vm.content into it, and the
 * inverse listener writes edits back. Three quick-prompt buttons go through numbered click
 * callbacks to _internalCallbackOnClick, while the back and send controls use listener objects
 * that hold the page and are reused across rebinds.
 */
package com.gallenia.fireflycloudmonitoring.databinding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.gallenia.fireflycloudmonitoring.generated.callback.OnClickListener as BindingOnClickListener
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.common.AccountManager
import com.welsalia.common.util.NetworkStateUtil
import com.gallenia.fireflycloudmonitoring.data.bean.Message
import com.gallenia.fireflycloudmonitoring.data.constant.AppConfig
import com.gallenia.fireflycloudmonitoring.module.message.ClearInputRunnable
import com.gallenia.fireflycloudmonitoring.module.message.MessageAssistantFragemnt
import com.gallenia.fireflycloudmonitoring.module.message.MessageVm
import com.gallenia.fireflycloudmonitoring.module.message.sendAssistantMessage
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import kotlinx.coroutines.launch
import app.message.MessageBindingAdapters
import toast.ToastHelper
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.BR

/**
 * The superclass receives 2 as the count of observed fields, slot 0 for vm.content and slot 1
 * for message.mStatus. The bindings indexes follow the order produced by mapBindings.
 */
class FragmentMessageAssistantBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentMessageAssistantBinding(
    component, view, 2,
    bindings[10] as LinearLayout,
    bindings[7] as EditText,
    bindings[9] as ImageView,
    bindings[0] as FrameLayout,
    bindings[3] as LinearLayout,
    bindings[2] as RecyclerView
), BindingOnClickListener.Listener {
    /**
     * Each callback forwards a click to _internalCallbackOnClick with its own id: mCallback13 is
     * 1, mCallback14 is 2 and mCallback15 is 3. The ids are set in init, and the callbacks are
     * attached to mboundView4, 5 and 6 only on a full rebind.
     */
    private val mCallback15: View.OnClickListener?
    private val mCallback13: View.OnClickListener?
    private val mCallback14: View.OnClickListener?

    private val mboundView1: LinearLayout
    /**
     * These views are held only by this class, taken from the bindings array by index in init, and
     * have no public field.
     */
    private val mboundView4: QMUIRoundButton
    private val mboundView5: QMUIRoundButton
    private val mboundView6: QMUIRoundButton
    private val mboundView8: QMUIButton
    /**
     * Bit set of pending work: 1 is the vm.content value, 2 the message status value, 4 the vm, 8
     * the message, 0x20 the page and 0x40 a full rebind. Zero means nothing is pending.
     */
    private var mDirtyFlags: Long

    /**
     * Cached across rebinds so that a new page reuses the same listener object instead of
     * allocating one. Stays null until the first bind with a non-null page.
     */
    private var mPageOnClickCallOrSendAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    // Writes the edited text back into the view model's input field
    private val inputEdandroidTextAttrChanged = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(inputEd)
        // If vm or its content is null, the edit is dropped and nothing is stored.
        val vm = mVm
        if (vm != null) {
            val data = vm.content
            if (data != null) {
                data.value = textString
            }
        }
    }

    /**
     * localFieldId must match the slot used by updateLiveDataRegistration or updateRegistration in
     * executeBindings. Any other id reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeVmContent(observable as MutableLiveData<String>?, fieldId)
            1 -> onChangeMessageMStatus(observable as ObservableField<Int>?, fieldId)
            else -> false
        }
    }

    /**
     * Returning true tells the framework a rebind is needed. Bit 1 falls only in the 0x45 mask, so
     * only the input text is refreshed.
     */
    private fun onChangeVmContent(vmContent: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Only a value change (BR._all) marks the field dirty. Other notifications return false
        // and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            return true
        }
        return false
    }

    /**
     * Bit 2 falls only in the 0x4a mask, so a status change only re-evaluates the ad layout's
     * visibility.
     */
    private fun onChangeMessageMStatus(messageMStatus: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
            return true
        }
        return false
    }

    /**
     * The field is stored before bit 8 is set, so the next executeBindings reads the new message.
     * Bit 8 re-registers the status observer and recomputes ad visibility.
     */
    override fun setMessage(message: Message?) {
        mMessage = message
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(BR.message)
        super.requestRebind()
    }

    /**
     * Bit 0x20 points the back and send listeners at the new page. A null page leaves both
     * listeners null in the next pass, and null is then passed to setClickListener.
     */
    override fun setPage(page: MessageAssistantFragemnt?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * True while any setter or observed change has set a bit that executeBindings has not yet
     * consumed.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags with 0x40 rather than ORing. Every mask in executeBindings includes 0x40,
     * so the next pass refreshes every view and also attaches the one-time text watcher and prompt
     * callbacks.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Does nothing while no page is set or for an unknown id. Example: a tap on mboundView5
     * arrives with id 2 and sends the second fixed prompt text through page.sendMessage.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, sourceView: View?) {
        val page = mPage ?: return
        val content = when (sourceId) {
            1 -> "蛋炒饭怎么炒"
            2 -> "健康食谱"
            3 -> "减肥怎么吃"
            else -> return
        }
        page.sendMessage(content)
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: MessageAssistantFragemnt? = null

        /**
         * value is non-null here because setValue returns null for a null page, and the binding
         * then attaches no listener. A null or empty input only shows a toast; otherwise the
         * message is sent and the box is cleared.
         */
        override fun onClick(view: View) {
            val value = this.value!!
            val inputText = value.viewModel.content.value

            when {
                inputText.isNullOrEmpty() -> {
                    ToastHelper.show(value, "请输入！")
                }
                else -> {
                    // The ad layout is only revealed when countdown is -3, no account is logged in
                    // and the network is available.
                    if (AppConfig.countdown == -3) {
                        val mActivity = value.requireActivity()
                        if (!AccountManager.isLoggedIn(mActivity)) {
                            if (NetworkStateUtil.isNetworkAvailable()) value.binding.llAd.setVisibility(View.VISIBLE)
                        }
                    }
                    // runCatching covers only starting the coroutine. sendAssistantMessage itself
                    // runs in the fragment's lifecycle scope and is cancelled along with that
                    // scope.
                    runCatching {
                        value.lifecycle.coroutineScope.launch { value.sendAssistantMessage() }
                    }
                    // Posting runs the clear on the input view's thread after this click handler
                    // has returned.
                    value.binding.inputEd.post(ClearInputRunnable(value))
                }
            }
            // Tracking runs in both branches, including the empty-input toast.
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
        }

        /**
         * Returning null for a null page lets executeBindings pass null to setClickListener
         * instead of this listener.
         */
        fun setValue(value: MessageAssistantFragemnt?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MessageAssistantFragemnt? = null

        override fun onClick(view: View) {
            val value = this.value!!
            // Navigates back without checking any input state.
            value.navigateBack()
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
        }

        fun setValue(value: MessageAssistantFragemnt?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * Null because the layout declares no included layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These views have ids but no bindings. They fill bindings slots 9 and 10, which the
            // superclass constructor reads.
            sViewsWithIds.put(R.id.iv_ad, 9)
            sViewsWithIds.put(R.id.bottom_layout, 10)
        }
    }

    init {
        // -1 marks every bit, but invalidateAll at the end of init replaces it with 0x40 before
        // any binding runs.
        mDirtyFlags = -0x1L
        // mapBindings located these views through their tags, which are cleared once the views are
        // held.
        this.inputEd.tag = null
        this.keyLayout.tag = null
        this.llAd.tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        mboundView4 = bindings[4] as QMUIRoundButton
        mboundView4.tag = null
        mboundView5 = bindings[5] as QMUIRoundButton
        mboundView5.tag = null
        mboundView6 = bindings[6] as QMUIRoundButton
        mboundView6.tag = null
        mboundView8 = bindings[8] as QMUIButton
        mboundView8.tag = null
        this.messList.tag = null
        // Links the root view to this binding instance.
        setRootTag(view)
        this.mCallback15 = BindingOnClickListener(this, 3)
        this.mCallback13 = BindingOnClickListener(this, 1)
        this.mCallback14 = BindingOnClickListener(this, 2)
        // Queues the first full bind. This must come after the callbacks above are created,
        // because the 0x40 pass attaches them.
        invalidateAll()
    }

    /**
     * Public entry point: mapBindings walks the view tree into an 11-slot array (indices 0 to 10),
     * which the private constructor and the superclass then read by index.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            11,
            sIncludes,
            sViewsWithIds
        )
    )

    public override fun executeBindings() {
        var vmContentValue: String? = null
        var llAdVisible = false
        // Flags are read and cleared under the same lock the setters use. A change made during
        // this pass therefore sets a fresh bit and is picked up by the next rebind.
        val dirtyFlags = synchronized(this) {
            val dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
            dirtyFlags
        }
        val vm: MessageVm? = mVm
        val message: Message? = mMessage
        val page: MessageAssistantFragemnt? = mPage

        // 0x45 combines full rebind, vm and vm.content. Example: after setVm alone the flags are
        // 4, and 4 and 0x45 is 4, so the content observer is re-registered and the text is reset.
        val dirtyFlagsVm = dirtyFlags and 0x45L
        if (dirtyFlagsVm != 0L) {
            var vmContent: LiveData<String>? = null
            if (vm != null) {
                vmContent = vm.content
            }
            // Moves the slot 0 observer to the current content LiveData, or drops it when vm or
            // content is null.
            updateLiveDataRegistration(0, vmContent)

            if (vmContent != null) {
                vmContentValue = vmContent.getValue()
            }
        }
        // 0x4a combines full rebind, message and message status.
        val dirtyFlagsMessage = dirtyFlags and 0x4aL
        if (dirtyFlagsMessage != 0L) {
            var messageMStatus: ObservableField<Int>? = null
            if (message != null) {
                messageMStatus = message.mStatus
            }
            // Moves the slot 1 observer to the current message's status field. safeUnbox turns a
            // missing status into 0, so a null message or status hides the ad layout.
            updateRegistration(1, messageMStatus)
            // The ad layout is visible while the message status is 99
            llAdVisible = ViewDataBinding.safeUnbox(if (messageMStatus != null) messageMStatus.get() else null) == 99
        }

        var pageOnClickCallOrSend: OnClickListenerImpl? = null
        var pageOnClickBack: OnClickListenerImpl1? = null
        // 0x60 combines full rebind and page. A null page skips the block, so both listeners stay
        // null.
        val dirtyFlagsPage = dirtyFlags and 0x60L
        if (dirtyFlagsPage != 0L && page != null) {
            var mPageOnClickCallOrSendAndroidViewViewOnClickListenerOld = mPageOnClickCallOrSendAndroidViewViewOnClickListener
            if (mPageOnClickCallOrSendAndroidViewViewOnClickListenerOld == null) {
                mPageOnClickCallOrSendAndroidViewViewOnClickListenerOld = OnClickListenerImpl()
                mPageOnClickCallOrSendAndroidViewViewOnClickListener = mPageOnClickCallOrSendAndroidViewViewOnClickListenerOld
            }
            pageOnClickCallOrSend = mPageOnClickCallOrSendAndroidViewViewOnClickListenerOld.setValue(page)
            var mPageOnClickBackAndroidViewViewOnClickListenerOld = mPageOnClickBackAndroidViewViewOnClickListener
            if (mPageOnClickBackAndroidViewViewOnClickListenerOld == null) {
                mPageOnClickBackAndroidViewViewOnClickListenerOld = OnClickListenerImpl1()
                mPageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListenerOld
            }
            pageOnClickBack = mPageOnClickBackAndroidViewViewOnClickListenerOld.setValue(page)
        }
        if (dirtyFlagsVm != 0L) {
            TextViewBindingAdapter.setText(inputEd, vmContentValue)
        }
        // Runs only on a full rebind. The watcher and the prompt callbacks never change after
        // construction, so they are attached once.
        if ((0x40L and dirtyFlags) != 0L) {
            run {
                TextViewBindingAdapter.setTextWatcher(inputEd, null, null, null, inputEdandroidTextAttrChanged)
                BindingAdapters.setClickListener(mboundView4, mCallback13)
                BindingAdapters.setClickListener(mboundView5, mCallback14)
                BindingAdapters.setClickListener(mboundView6, mCallback15)
                BindingAdapters.setPressedAlpha(mboundView8, 0.9f)
            }
        }

        if (dirtyFlagsMessage != 0L) {
            run {
                BindingAdapters.setVisible(llAd, llAdVisible)
            }
        }

        // mboundView1 gets the back listener and mboundView8 the send listener; nulls are passed
        // through to setClickListener unchanged.
        if (dirtyFlagsPage != 0L) {
            run {
                BindingAdapters.setClickListener(mboundView1, pageOnClickBack)
                BindingAdapters.setClickListener(mboundView8, pageOnClickCallOrSend)
            }
        }

        // 0x44 combines full rebind and vm, so the list's touch handling is rebound for a new vm
        // but not on every text change.
        if ((dirtyFlags and 0x44L) != 0L) {
            run {
                MessageBindingAdapters.bindTouchDismissKeyboard(messList, vm)
            }
        }
    }

    /**
     * Returns false for ids this layout does not declare, telling the caller that the variable was
     * not applied.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.vm == variableId) {
            setVm(variable as MessageVm?)
        } else if (BR.message == variableId) {
            setMessage(variable as Message?)
        } else if (BR.onclickAdd == variableId) {
            setOnclickAdd(variable as View.OnClickListener?)
        } else if (BR.page == variableId) {
            setPage(variable as MessageAssistantFragemnt?)
        } else {
            return false
        }
        return true
    }

    /**
     * Bit 4 falls in both the 0x45 and 0x44 masks, so a new vm refreshes the input text and the
     * list's touch binding.
     */
    override fun setVm(vm: MessageVm?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun setOnclickAdd(onclickAdd: View.OnClickListener?) {
        // Only stores the listener. No dirty bit is set and no rebind is requested.
        this.mOnclickAdd = onclickAdd
    }
}
