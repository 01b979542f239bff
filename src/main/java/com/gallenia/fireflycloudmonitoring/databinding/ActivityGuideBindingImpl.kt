/*
 * Binds the guide screen layout to its views. The public constructor maps the root's view tree
 * into a three-slot array, using a static id table that puts the pager at index 2, and passes
 * slots 1 and 2 to the superclass as the image and pager views. The private constructor clears
 * view tags and calls invalidateAll, which sets the single dirty bit and requests a rebind.
 * executeBindings then uses that bit once to give the image view a rounded outline with clipping.
 * No variables or observables are bound, so later passes do nothing until invalidateAll runs
 * again.
 */
package com.gallenia.fireflycloudmonitoring.databinding

import ui.RoundOutlineProvider
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.gallenia.fireflycloudmonitoring.R

class ActivityGuideBindingImpl : ActivityGuideBinding {
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the first
     * invalidateAll; only bit 0x1 is ever read.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: ConstraintLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any>
    ) : super(
        bindingComponent,
        root,
        0,
        bindings[1] as ImageView,
        bindings[2] as ViewPager2
    ) {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        next.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L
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
     * Stores nothing, yet reports every variable id as handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Bit 0x1 is set only by invalidateAll, so the outline is applied on the first pass and
        // after each later full invalidation.
        if (dirtyFlags and 0x1L != 0L) {
            next.setOutlineProvider(
                RoundOutlineProvider()
            )
            next.setClipToOutline(true)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps the pager id to slot 2, matching the ViewPager2 cast in the private
            // constructor.
            sViewsWithIds.put(R.id.vp_guide, 2)
        }
    }
}
