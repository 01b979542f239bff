/*
 * Binds one chat message to an item layout that shows text, a status icon and an animation.
 * Setting the message, a change in its observable content or status, or a full invalidation each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then takes those bits under the
 * lock and refreshes only the views that depend on them. The integer status is unboxed once and
 * drives the text colour, the status icon, and whether the text, its companion view and the
 * animation are visible. The message's two observable fields are registered under local ids 0 and
 * 1, so their changes come back through onFieldChange.
 */
package com.gallenia.fireflycloudmonitoring.databinding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.message.MessageBindingAdapters
import com.airbnb.lottie.LottieAnimationView
import com.gallenia.fireflycloudmonitoring.data.bean.Message
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.BR

class ItemMessAiBindingImpl : ItemMessAiBinding {

    /**
     * Two views are found by id rather than by binding tag, in slots 6 and 7 of the array that
     * mapBindings fills.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?
        init {
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.image_ai, 6)
            viewsWithIds.put(R.id.ai_content_layout, 7)
            sViewsWithIds = viewsWithIds
        }
    }

    /**
     * Bits are 0x1 for content changed, 0x2 for status changed, 0x20 for a new message and 0x40
     * for full invalidation. Higher bits are set only inside executeBindings, to record which
     * branch a condition took.
     */
    private var mDirtyFlags: Long
    private val mboundView0: LinearLayout
    private val mboundView3: TextView

    /**
     * mapBindings collects 8 views, indices 0 to 7, for the private constructor to unpack. The 2
     * passed to super is the number of observable fields this binding can register.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 2,
        bindings[7] as FrameLayout,
        bindings[2] as TextView,
        bindings[6] as ImageView,
        bindings[5] as ImageView,
        bindings[4] as LottieAnimationView,
        bindings[1] as RelativeLayout
    ) {
        // All bits stay set until invalidateAll replaces them with 0x40, which lies inside every
        // mask executeBindings tests, so the first pass binds every view.
        mDirtyFlags = -1L
        aiContentText.tag = null
        this.loading.tag = null
        this.lottieAi.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        messageContent.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    /**
     * Assigns rather than ORs, and 0x40 alone is enough because every mask in executeBindings
     * includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateRegistration: 0 for content, 1 for status.
        // Returning true asks for a rebind, and any other slot gives false.
        when (localFieldId) {
            0 -> {
                return onChangeMessageMContent(`object` as ObservableField<String?>?, fieldId)
            }
            1 -> {
                return onChangeMessageMStatus(`object` as ObservableField<Int?>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeMessageMContent(messageMContent: ObservableField<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeMessageMStatus(messageMStatus: ObservableField<Int?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * An unknown id returns false, and a value of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            BR.imageUrl -> {
                setImageUrl(variable as String?)
            }
            BR.currentTime -> {
                setCurrentTime(variable as String?)
            }
            BR.onClickItem -> {
                setOnClickItem(variable as View.OnClickListener?)
            }
            BR.message -> {
                setMessage(variable as Message?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Like setImageUrl and setOnClickItem, this only stores the value. Unlike setMessage, it sets
     * no dirty bit and requests no rebind.
     */
    override fun setCurrentTime(currentTime: String?) {
        this.mCurrentTime = currentTime
    }
    override fun setImageUrl(imageUrl: String?) {
        this.mImageUrl = imageUrl
    }
    /**
     * 0x20 lies in masks 0x61, 0x62 and 0x60, so a new message re-reads content, status and role.
     */
    override fun setMessage(message: Message?) {
        this.mMessage = message
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.message)
        super.requestRebind()
    }
    override fun setOnClickItem(onClickItem: View.OnClickListener?) {
        this.mOnClickItem = onClickItem
    }

    /**
     * The bits are taken and cleared together under the lock, so a change during the pass sets
     * fresh bits and gets its own later pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val message = mMessage
        var messageMessageMContent: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxMessageMStatus = 0
        var messageStatusStreaming = false
        var messageStatusWaiting = false
        var messageStatusFailed = false
        var androidxDatabindingViewDataBindingGetColorFromResourceAiContentTextRoot = 0
        var messageMessageShow = false

        if ((dirtyFlags and 0x63L) != 0L) {
            if ((dirtyFlags and 0x61L) != 0L) {
                val messageMContent = message?.mContent
                // Re-registering slot 0 on each pass moves the listener to the current message's
                // content field.
                updateRegistration(0, messageMContent)
                messageMessageMContent = messageMContent?.get()
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                val messageMStatus = message?.mStatus
                updateRegistration(1, messageMStatus)

                // A null status or a null message unboxes to 0, which matches none of 4, 110 or
                // 93, so all three flags stay false.
                androidxDatabindingViewDataBindingSafeUnboxMessageMStatus = ViewDataBinding.safeUnbox(messageMStatus?.get())
                messageStatusStreaming = androidxDatabindingViewDataBindingSafeUnboxMessageMStatus == 4
                messageStatusWaiting = androidxDatabindingViewDataBindingSafeUnboxMessageMStatus == 110
                messageStatusFailed = androidxDatabindingViewDataBindingSafeUnboxMessageMStatus == 93

                if ((dirtyFlags and 0x62L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (messageStatusStreaming) 0x1000L else 0x800L)
                }
                if ((dirtyFlags and 0x62L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (messageStatusFailed) 0x100L else 0x80L)
                }
                // The text is drawn in msg_error only for status 93, and in black for every other
                // status.
                androidxDatabindingViewDataBindingGetColorFromResourceAiContentTextRoot = getColorFromResource(aiContentText, (if (messageStatusFailed) R.color.msg_error else android.R.color.black))
            }

            // A null message passes this test, because its null role differs from "first", so
            // messageContent is shown.
            messageMessageShow = (dirtyFlags and 0x60L) != 0L && message?.role != "first"
        }

        // The content text is shown for statuses 4, 93, 95 and 92
        var streamingOrFailed = messageStatusFailed
        // Status 4 or 93 sets 0x400 and decides the outcome. Any other status sets 0x200, which
        // lets the 95 test below run.
        if ((dirtyFlags and 0x62L) != 0L) {
            if (messageStatusStreaming) {
                streamingOrFailed = true
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                if (streamingOrFailed) {
                    dirtyFlags = dirtyFlags or 0x400L
                } else {
                    dirtyFlags = dirtyFlags or 0x200L
                }
            }
        } else {
            streamingOrFailed = false
        }
        // Reached only with bit 0x200, that is, when the status is neither 4 nor 93. Example:
        // status 95 gives false, false, then true here, so 0x4000 is set and contentShown ends true.
        var streamingFailedOrCancelled = (dirtyFlags and 0x200L) != 0L && androidxDatabindingViewDataBindingSafeUnboxMessageMStatus == 95
        if ((dirtyFlags and 0x62L) != 0L) {
            if (streamingOrFailed) {
                streamingFailedOrCancelled = true
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                if (streamingFailedOrCancelled) {
                    dirtyFlags = dirtyFlags or 0x4000L
                } else {
                    dirtyFlags = dirtyFlags or 0x2000L
                }
            }
        } else {
            streamingFailedOrCancelled = false
        }
        // Trace for status 110: streamingOrFailed is false, so 0x200 is set. 110 is not 95, so
        // 0x2000 is set. 110 is not 92, so contentShown is false and only the animation is
        // visible.
        var contentShown = (dirtyFlags and 0x2000L) != 0L && androidxDatabindingViewDataBindingSafeUnboxMessageMStatus == 92
        if ((dirtyFlags and 0x62L) != 0L) {
            if (streamingFailedOrCancelled) {
                contentShown = true
            }
        } else {
            contentShown = false
        }

        // A status-only change leaves the text alone, and a content-only change leaves colour and
        // visibility alone.
        if ((dirtyFlags and 0x61L) != 0L) {
            TextViewBindingAdapter.setText(aiContentText, messageMessageMContent)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            aiContentText.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceAiContentTextRoot)
            BindingAdapters.setVisible(aiContentText, contentShown)
            MessageBindingAdapters.bindMessageStatusIcon(this.loading, androidxDatabindingViewDataBindingSafeUnboxMessageMStatus)
            // Statuses 92 and 95 cancel the running animation
            if (androidxDatabindingViewDataBindingSafeUnboxMessageMStatus == 92 || androidxDatabindingViewDataBindingSafeUnboxMessageMStatus == 95) {
                lottieAi.cancelAnimation()
            }
            // The animation is visible only for status 110, so for 92 and 95 it is also hidden.
            BindingAdapters.setVisible(lottieAi, messageStatusWaiting)
            BindingAdapters.setVisible(mboundView3, contentShown)
        }
        if ((dirtyFlags and 0x60L) != 0L) {
            BindingAdapters.setVisible(messageContent, messageMessageShow)
        }
    }
}
