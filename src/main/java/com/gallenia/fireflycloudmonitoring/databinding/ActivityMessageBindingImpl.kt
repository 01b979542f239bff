/*
 * Binds the message screen layout to a MessageVm, a Message and a MessageActivity page. Each
 * setter stores its object, sets a dirty bit and requests a rebind. The observed LiveData content
 * and the message's status field set their own bits through onFieldChange. executeBindings
 * snapshots and clears the bits under the lock, reads the values, then applies text, visibility
 * and click handlers in groups selected by bit masks; bit 0x40, set by invalidateAll, also covers
 * the one-time wiring. Typed text flows back into the view model through an inverse listener, and
 * three preset buttons share one callback that picks a fixed message by source id.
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
import android.widget.TextView
import androidx.camera.core.processing.ActionRunnable
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.message.MessageBindingAdapters
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.AccountManager
import com.welsalia.common.util.NetworkStateUtil
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.data.bean.Message
import com.gallenia.fireflycloudmonitoring.data.constant.AppConfig
import com.gallenia.fireflycloudmonitoring.module.message.MessageActivity
import com.gallenia.fireflycloudmonitoring.module.message.MessageAssistantFragemnt
import com.gallenia.fireflycloudmonitoring.module.message.MessageDoctorFragemnt
import com.gallenia.fireflycloudmonitoring.module.message.MessageVm
import com.gallenia.fireflycloudmonitoring.module.message.sendMessageCoroutine
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import kotlinx.coroutines.launch
import com.gallenia.fireflycloudmonitoring.generated.callback.OnClickListener as BindingOnClickListener
import com.gallenia.fireflycloudmonitoring.BR

class ActivityMessageBindingImpl : ActivityMessageBinding,
  BindingOnClickListener.Listener {
  /**
   * These listener objects are created on first need and then re-pointed at the current page on
   * each rebind, so repeated passes reuse the same instances.
   */
  private var mPageOnClickAssistantKotlinJvmFunctionsFunction0: Function0Impl1? = null

  private var mPageOnClickCallOrSendAndroidViewViewOnClickListener: OnClickListenerImpl? = null

  private var mPageOnClickDoctorKotlinJvmFunctionsFunction0: Function0Impl? = null

  /**
   * This is the reverse half of the two-way text binding: each edit in inputEd is written into
   * vm.content. When vm or its content is null, the edit is dropped.
   */
  private var inputEdandroidTextAttrChanged: InverseBindingListener =
    object : InverseBindingListener {
      override fun onChange() {
        val inputtingText = TextViewBindingAdapter.getTextString(inputEd)
        val vm = mVm
        if (vm != null) {
          val vmContent = vm.content
          if (vmContent != null) {
            vmContent.setValue(inputtingText)
          }
        }
      }
    }
  /**
   * Starts at -1 so pending bindings are reported before invalidateAll runs. The bits are 0x1 for
   * vm content, 0x2 for message status, 0x4 for vm, 0x8 for message, 0x20 for page and 0x40 for a
   * full rebind.
   */
  private var mDirtyFlags: Long = -1

  private val mboundView1: ImageView

  private val mboundView2: ImageView

  private val mboundView5: QMUIRoundButton

  private val mboundView6: QMUIRoundButton

  private val mboundView7: QMUIRoundButton

  private val mboundView9: QMUIButton

  private val mCallback4: View.OnClickListener?

  private val mCallback5: View.OnClickListener?

  private val mCallback3: View.OnClickListener?

  constructor(
    bindingComponent: DataBindingComponent?,
    root: View
  ) : this(
    bindingComponent,
    root,
    mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
  )

  /**
   * Each index must match the id table in the companion object (slots 10 to 12) and the layout's
   * bound views; a mismatched index makes the cast throw ClassCastException.
   */
  private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any>,
  ) : super(
    bindingComponent, root, 2, bindings[12] as LinearLayout, bindings[8] as EditText,
    bindings[11] as ImageView, bindings[0] as FrameLayout, bindings[4] as LinearLayout,
    bindings[3] as RecyclerView, bindings[10] as TextView
  ) {
    inputEd.tag = null
    keyLayout.tag = null
    llAd.tag = null
    mboundView1 = bindings[1] as ImageView
    mboundView1.tag = null
    mboundView2 = bindings[2] as ImageView
    mboundView2.tag = null
    mboundView5 = bindings[5] as QMUIRoundButton
    mboundView5.tag = null
    mboundView6 = bindings[6] as QMUIRoundButton
    mboundView6.tag = null
    mboundView7 = bindings[7] as QMUIRoundButton
    mboundView7.tag = null
    mboundView9 = bindings[9] as QMUIButton
    mboundView9.tag = null
    messList.tag = null
    setRootTag(root)
    // listeners
    mCallback4 = BindingOnClickListener(this, 2)
    mCallback5 = BindingOnClickListener(this, 3)
    mCallback3 = BindingOnClickListener(this, 1)
    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      // 64 is 0x40. Every mask in executeBindings includes this bit, so the next pass refreshes
      // every binding group.
      mDirtyFlags = 64
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * Known ids are BR.vm, BR.message, BR.onclickAdd and BR.page. Any other id returns false so the
   * caller knows it was not handled.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    if (BR.vm == variableId) {
      setVm(variable as MessageVm?)
    } else if (BR.message == variableId) {
      setMessage(variable as Message?)
    } else if (BR.onclickAdd == variableId) {
      setOnclickAdd(variable as View.OnClickListener?)
    } else if (BR.page == variableId) {
      setPage(variable as MessageActivity?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  override fun setVm(vm: MessageVm?) {
    this.mVm = vm
    synchronized(this) {
      // Bit 0x4 matches masks 0x45 and 0x44. The content text is re-read and re-registered, and
      // the messList touch handler is rebound.
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(BR.vm)
    super.requestRebind()
  }

  override fun setMessage(message: Message?) {
    this.mMessage = message
    synchronized(this) {
      // Bit 0x8 matches mask 0x4a, which re-registers the status observer and recomputes whether
      // the ad container is visible.
      mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(BR.message)
    super.requestRebind()
  }

  override fun setOnclickAdd(onclickAdd: View.OnClickListener?) {
    // Only stores the listener. No dirty bit is set, and executeBindings never reads mOnclickAdd.
    this.mOnclickAdd = onclickAdd
  }

  override fun setPage(page: MessageActivity?) {
    this.mPage = page
    synchronized(this) {
      // Bit 0x20 matches mask 0x60, which re-points the three page listeners at the new page.
      mDirtyFlags = mDirtyFlags or 0x20L
    }
    notifyPropertyChanged(BR.page)
    super.requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    // The local field ids match the registration slots used in executeBindings: 0 for the
    // vm.content LiveData and 1 for message.mStatus.
    when (localFieldId) {
      0 -> return onChangeVmContent(observable as MutableLiveData<String>?, fieldId)
      1 -> return onChangeMessageMStatus(observable as ObservableField<Int>?, fieldId)
    }
    return false
  }

  private fun onChangeMessageMStatus(messageMStatus: ObservableField<Int>?, fieldId: Int): Boolean {
    // fieldId BR._all means the whole observable changed. Other field ids need no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  private fun onChangeVmContent(vmContent: MutableLiveData<String>?, fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    // The fields are copied into locals once, so every group below works from the same values.
    val vm = mVm
    val message = mMessage
    val page = mPage
    var llAdVisible: Boolean = false
    var vmContentValue: String? = null
    var pageOnClickDoctor: Function0Impl? = null
    var pageOnClickCallOrSend: OnClickListenerImpl? = null
    var pageOnClickAssistant: Function0Impl1? = null
    // Mask 0x45 covers content, vm and full rebind. A null vmContent is still passed to
    // registration, which drops the slot-0 observer and leaves the text null.
    if (dirtyFlags and 0x45L != 0L) {
      val vmContent: LiveData<String>? = vm?.content
      updateLiveDataRegistration(0, vmContent)
      if (vmContent != null) {
        vmContentValue = vmContent.value
      }
    }
    // Mask 0x4a covers status, message and full rebind. For example, status 99 gives true, while a
    // null message or status unboxes to 0 and hides llAd.
    if (dirtyFlags and 0x4aL != 0L) {
      val messageMStatus = message?.mStatus
      updateRegistration(1, messageMStatus)
      // status 99 shows the ad container
      llAdVisible = safeUnbox(messageMStatus?.get()) == 99
    }
    // The listeners are built only for a non-null page; otherwise the locals stay null and the
    // click setters below receive null.
    if (dirtyFlags and 0x60L != 0L && page != null) {
      var doctorListener = mPageOnClickDoctorKotlinJvmFunctionsFunction0
      if (doctorListener == null) {
        doctorListener = Function0Impl()
        mPageOnClickDoctorKotlinJvmFunctionsFunction0 = doctorListener
      }
      // setValue returns the listener itself here, because page is known to be non-null.
      pageOnClickDoctor = doctorListener.setValue(page)
      var callOrSendListener = mPageOnClickCallOrSendAndroidViewViewOnClickListener
      if (callOrSendListener == null) {
        callOrSendListener = OnClickListenerImpl()
        mPageOnClickCallOrSendAndroidViewViewOnClickListener = callOrSendListener
      }
      pageOnClickCallOrSend = callOrSendListener.setValue(page)
      var assistantListener = mPageOnClickAssistantKotlinJvmFunctionsFunction0
      if (assistantListener == null) {
        assistantListener = Function0Impl1()
        mPageOnClickAssistantKotlinJvmFunctionsFunction0 = assistantListener
      }
      pageOnClickAssistant = assistantListener.setValue(page)
    }
    // batch finished
    if (dirtyFlags and 0x45L != 0L) {
      TextViewBindingAdapter.setText(inputEd, vmContentValue)
    }
    // One-time wiring, run only on a full rebind: the text watcher, the three preset callbacks and
    // a pressed alpha of 0.9 for mboundView9.
    if (dirtyFlags and 0x40L != 0L) {
      TextViewBindingAdapter.setTextWatcher(
        inputEd, null, null, null,
        inputEdandroidTextAttrChanged
      )
      BindingAdapters.setClickListener(mboundView5, mCallback3)
      BindingAdapters.setClickListener(mboundView6, mCallback4)
      BindingAdapters.setClickListener(mboundView7, mCallback5)
      BindingAdapters.setPressedAlpha(mboundView9, 0.9f)
    }
    if (dirtyFlags and 0x4aL != 0L) {
      BindingAdapters.setVisible(llAd, llAdVisible)
    }
    // mboundView9 gets its click handler on every page change, and the same view received a
    // pressed alpha in the full-rebind group.
    if (dirtyFlags and 0x60L != 0L) {
      BindingAdapters.setOnClick(mboundView1, pageOnClickDoctor)
      BindingAdapters.setOnClick(mboundView2, pageOnClickAssistant)
      BindingAdapters.setClickListener(mboundView9, pageOnClickCallOrSend)
    }
    // The touch handling on messList depends only on vm, so it is rebound on bit 0x4 or on a full
    // rebind.
    if (dirtyFlags and 0x44L != 0L) {
      MessageBindingAdapters.bindTouchDismissKeyboard(messList, vm)
    }
  }

  /**
   * sourceId is the id given to the callback in the constructor. Each branch sends a fixed preset
   * string through page, and nothing happens when page is null.
   */
  override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
    val page = mPage
    when (sourceId) {
      1 -> {
        if (page != null) {
          page.sendMessage(
            "\u86cb\u7092\u996d\u600e\u4e48\u7092"
          )
        }
      }
      2 -> {
        if (page != null) {
          page.sendMessage(
            "\u5065\u5eb7\u98df\u8c31"
          )
        }
      }
      3 -> {
        if (page != null) {
          page.sendMessage(
            "\u51cf\u80a5\u600e\u4e48\u5403"
          )
        }
      }
    }
  }

  // Listener Stub Implementations
  // callback impls
  class Function0Impl : () -> Unit {

    private var value: MessageActivity? = null

    /**
     * Relies on setValue having stored a non-null page; executeBindings hands this instance out
     * only after doing so.
     */
    override fun invoke() {
      ActivityStarter(value!!).startFragment(MessageDoctorFragemnt::class.java)
    }

    /**
     * Returning null for a null page makes the caller bind no handler, rather than one with no
     * target.
     */
    fun setValue(value: MessageActivity?): Function0Impl? {
      this.value = value
      return if (value == null) null else this
    }
  }

  class OnClickListenerImpl : View.OnClickListener {

    private var value: MessageActivity? = null

    override fun onClick(arg0: View) {

      value!!.run {
        // Null or empty content shows a toast and sends nothing.
        if (viewModel.content.value.isNullOrEmpty()) {
          ToastHelper.show(this, "\u8bf7\u8f93\u5165\uff01")
        } else {
          // At countdown -3, for a logged-out user with network available, the ad container is shown
          // before the send starts.
          if (AppConfig.countdown == -3) {
            if (!AccountManager.isLoggedIn(requireActivity())) {
              if (NetworkStateUtil.isNetworkAvailable()) {
                binding.llAd.visibility = View.VISIBLE
              }
            }
          }
          // runCatching only guards the launch call itself. Exceptions thrown inside the coroutine
          // are not caught here, and the post below still runs after a failed launch.
          runCatching {
            lifecycle.coroutineScope.launch { sendMessageCoroutine() }
          }
          // The runnable is queued on inputEd's message queue, so it runs after the current click
          // handling returns.
          binding.inputEd.post(ActionRunnable(this, 3))
        }
      }

      // The tracking call runs on every click, including when the input is empty.
      ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "")
    }

    fun setValue(value: MessageActivity?): OnClickListenerImpl? {
      this.value = value
      return if (value == null) null else this
    }
  }

  /**
   * Works the same way as Function0Impl, but opens MessageAssistantFragemnt.
   */
  class Function0Impl1 : () -> Unit {

    private var value: MessageActivity? = null

    override fun invoke() {
      ActivityStarter(value!!).startFragment(MessageAssistantFragemnt::class.java)
    }

    fun setValue(value: MessageActivity?): Function0Impl1? {
      this.value = value
      return if (value == null) null else this
    }
  }

  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      // Slots 12, 11 and 10 match the LinearLayout, ImageView and TextView casts in the private
      // constructor's super call.
      sViewsWithIds.put(R.id.bottom_sheet, 12)
      sViewsWithIds.put(R.id.ivBg, 11)
      sViewsWithIds.put(R.id.tv_title, 10)
    }
  }
}
