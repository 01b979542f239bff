/*
 * Binds one selectable product entry to a card layout. Setting vm (0x2), a change in vm.select
 * (0x1) or a full invalidation (0x4) marks mDirtyFlags and requests a rebind. executeBindings
 * takes those bits under the lock. The select state alone drives the card background and two text
 * colours. The product data drives the name, bottom copy, original price, price view and one
 * visibility flag. The select field is registered under local id 0, so toggling it reaches
 * onFieldChange without replacing vm.
 */
package com.gallenia.fireflycloudmonitoring.databinding

import adapters.BindingAdapters
import com.welsalia.base.binding.adapter.bindGoodPrice
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.BR

class ItemVipGoodsBindingImpl : ItemVipGoodsBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Bits are 0x1 for select changed, 0x2 for a new vm and 0x4 for full invalidation. Bits from
     * 0x8 up are set only during executeBindings, to record branch outcomes.
     */
    private var mDirtyFlags: Long
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView

    /**
     * All 7 views are found by binding tag, since there are no views with ids. The 1 passed to
     * super counts the single observable field, vm.select.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1) {
        mDirtyFlags = -1L
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    /**
     * 0x4 lies in both masks 0x7 and 0x6, and alone triggers the strike-through, so a full
     * invalidation rebinds every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmSelect(`object` as ObservableBoolean?, fieldId)
            }
        }
        return false
    }
    private fun onChangeVmSelect(vmSelect: ObservableBoolean?, fieldId: Int): Boolean {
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            BR.vm -> {
                setVm(variable as GoodInfoWrap?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * 0x2 is in both masks, so a new vm refreshes both the selection-dependent views and the
     * product-dependent views.
     */
    override fun setVm(vm: GoodInfoWrap?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm
        var bottomCopyNullOrEmpty = true
        var drawableItemVipLayoutBg: Drawable? = null
        var originalPriceTextColor: String? = null
        var bottomCopyTextColor: String? = null
        var goodInfo: GoodInfo? = null
        var goodInfoName: String? = null
        var goodInfoBottomCopy: String? = null
        var vmGoodInfoOriginalPriceToString: String? = null
        var bottomCopyNull = false
        var angleCopyVisible = false

        // A select-only change enters this block but skips the product block below, so the texts
        // keep their last values.
        if ((dirtyFlags and 0x7L) != 0L) {
            val vmSelect = vm?.select
            updateRegistration(0, vmSelect)
            // A null vm or a null select field counts as not selected. When selected,
            // bg_vip_goods_selected and #FFFFFF are used for both texts. When not selected,
            // bg_vip_goods_normal is used, with #999999 for the price and #2A86FF for the bottom
            // copy.
            val vmSelectGet = vmSelect?.get() ?: false
            if ((dirtyFlags and 0x7L) != 0L) {
                if (vmSelectGet) {
                    dirtyFlags = dirtyFlags or 0x10L or 0x40L or 0x400L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L or 0x20L or 0x200L
                }
            }
            drawableItemVipLayoutBg = AppCompatResources.getDrawable(mboundView1.context, (if (vmSelectGet) R.drawable.bg_vip_goods_selected else R.drawable.bg_vip_goods_normal))
            originalPriceTextColor = if (vmSelectGet) "#FFFFFF" else "#999999"
            bottomCopyTextColor = if (vmSelectGet) "#FFFFFF" else "#2A86FF"

            if ((dirtyFlags and 0x6L) != 0L) {
                goodInfo = vm?.goodInfo
                var goodInfoOriginalPrice: Double? = null
                var goodInfoAngleCopy: String? = null
                // With a null goodInfo, the name, bottom copy, angle copy and original price all
                // stay null.
                if (goodInfo != null) {
                    goodInfoName = goodInfo.name
                    goodInfoOriginalPrice = goodInfo.originalPrice
                    goodInfoBottomCopy = goodInfo.bottomCopy
                    goodInfoAngleCopy = goodInfo.angleCopy
                }
                // toString on the nullable Double gives its digits followed by the fixed suffix.
                // For example, 30.0 gives text beginning "30.0".
                vmGoodInfoOriginalPriceToString = goodInfoOriginalPrice.toString() + "\u5143"
                bottomCopyNull = goodInfoBottomCopy == null
                if ((dirtyFlags and 0x6L) != 0L) {
                    // A null bottom copy takes 0x100, which skips the empty test. A non-null one
                    // takes 0x80, so the empty comparison below runs.
                    if (bottomCopyNull) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                // An empty angle copy hides the view. A null one falls back to false, which is
                // then negated, so a null angle copy or a null goodInfo leaves the view visible.
                angleCopyVisible = !(goodInfoAngleCopy?.isEmpty() ?: false)
            }
        }
        val bottomCopyEmpty = (dirtyFlags and 0x80L) != 0L && goodInfoBottomCopy == ""
        // bottomCopyNullOrEmpty starts true, so a null copy keeps it true and hides the view. A
        // non-null copy takes the result of the empty test, so only non-empty text shows the view.
        if ((dirtyFlags and 0x6L) != 0L) {
            if (!bottomCopyNull) {
                bottomCopyNullOrEmpty = bottomCopyEmpty
            }
        } else {
            bottomCopyNullOrEmpty = false
        }

        if ((dirtyFlags and 0x7L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView1, drawableItemVipLayoutBg)
            if (bottomCopyTextColor != null) {
                mboundView3.setTextColor(Color.parseColor(bottomCopyTextColor))
            }
            if (originalPriceTextColor != null) {
                mboundView4.setTextColor(Color.parseColor(originalPriceTextColor))
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, goodInfoName)
            TextViewBindingAdapter.setText(mboundView3, goodInfoBottomCopy)
            BindingAdapters.setVisible(mboundView3, !bottomCopyNullOrEmpty)
            TextViewBindingAdapter.setText(mboundView4, vmGoodInfoOriginalPriceToString)
            // bindGoodPrice receives the whole GoodInfo, which may be null, along with a fixed
            // symbol string and false.
            bindGoodPrice(mboundView5, goodInfo, "\u00a5", false)
            BindingAdapters.setVisible(mboundView6, angleCopyVisible)
        }
        // Applied only on full invalidation, since it depends on no variable. Strike-through is
        // added to the paint's flags, so anti-aliasing and the rest stay.
        if ((dirtyFlags and 0x4L) != 0L) {
            mboundView4.paint.setFlags(mboundView4.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG)
        }
    }
}
