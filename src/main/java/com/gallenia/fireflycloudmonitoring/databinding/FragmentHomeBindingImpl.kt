/*
 * Binds the home screen views to a HomeViewModel, an item click listener and a HomeFragment page.
 * Each setter, and each change of the observed camera LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under a lock and updates
 * only the views whose masks match. The camera list decides whether the empty layout or the
 * RecyclerView is shown, and it is submitted to a CameraAdapter created on first bind. Two
 * Function0 classes hold the page so that clicks call its scan handler or start VipActivity.
 */
package com.gallenia.fireflycloudmonitoring.databinding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.util.NetworkStateUtil
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.CameraAdapter
import com.welsalia.modulecommon.util.CameraItemBinder
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.data.bean.Camera
import com.gallenia.fireflycloudmonitoring.module.home.HomeFragment
import com.gallenia.fireflycloudmonitoring.module.home.HomeViewModel
import com.gallenia.fireflycloudmonitoring.module.mine.VipActivity
import listeners.OnItemClickListener
import com.gallenia.fireflycloudmonitoring.BR

class FragmentHomeBindingImpl : FragmentHomeBinding  {

    private val mboundView6: ImageView
    private val mboundView4: ImageView
    private val mboundView2: ImageView
    private val mboundView1: ImageView

    // variables
    private var pageOnClickAdd: FragmentHomeBindingImpl.Function0Impl? = null
    private var pageOnClickVip: FragmentHomeBindingImpl.Function0Impl1? = null
    /**
     * The bits are 0x1 for a camera list change, 0x2 for vm, 0x4 for itemClick, 0x8 for page and
     * 0x10 for full invalidation. The field starts with every bit set, but the constructor's
     * invalidateAll replaces that with 0x10.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings collects 8 views from root into an array, placing them by tag or by the ids in
     * sViewsWithIds. That array is then handed to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            8,
            sIncludes,
            sViewsWithIds
        )
    )
    private val mboundView3: LinearLayout

    private val mboundView0: FrameLayout

    /**
     * The super call gets 1 as the count of observed local fields, since only the camera LiveData
     * is observed, under id 0. It also gets slot 7 as the re_scan ImageView and slot 5 as
     * recyclerView.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        1,
        bindings[7] as ImageView?,
        bindings[5] as RecyclerView?
    ) {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        //init binding
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)

        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.setTag(null)

        //init binding
        this.mboundView3 = bindings[3] as LinearLayout
        this.mboundView3.setTag(null)

        //init binding
        this.mboundView4 = bindings[4] as ImageView
        this.mboundView4.setTag(null)

        //init binding
        this.mboundView6 = bindings[6] as ImageView
        this.mboundView6.setTag(null)
        this.recyclerView.setTag(null)
        setRootTag(root)
        // Runs last, after every view field is assigned, so the first executeBindings can touch
        // all of them.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /** Called to indicate a rebind is needed. */
    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x10 alone already passes every mask in
            // executeBindings.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, _object: Any?, fieldId: Int): Boolean {
        // Id 0 is the one passed to updateLiveDataRegistration for vm.cameraList, so any other id
        // reports no change.
        if (localFieldId != 0) {
            return false
        }
        return onChangeVmList(_object as MutableLiveData<List<Camera>>?, fieldId)
    }

    private fun onChangeVmList(vmList: MutableLiveData<List<Camera>>?, fieldId: Int): Boolean {
        // Only a whole-object notification marks the list bit. Other field ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = this.mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.vm == variableId) {
            setVm(variable as HomeViewModel?)
        } else if (BR.itemClick == variableId) {
            setItemClick(variable as OnItemClickListener<Camera>?)
        } else if (BR.page == variableId) {
            setPage(variable as HomeFragment?)
        } else {
            // Returning false tells the caller the variable id does not belong to this layout.
            return false
        }
        return true
    }

    /**
     * Bit 0x2 reaches the list registration, the empty-state visibility and the adapter data, but
     * not the click handlers.
     */
    override fun setVm(Vm: HomeViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Bit 0x4 passes only the 0x17 masks, so it re-runs the list registration and the adapter
     * block.
     */
    override fun setItemClick(itemClick: OnItemClickListener<Camera>?) {
        this.mItemClick = itemClick
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.itemClick)
        super.requestRebind()
    }

    /**
     * For example, setPage alone leaves flags at 0x8. 0x8 and 0x17 is 0, so the list is skipped,
     * while 0x8 and 0x18 is non-zero, so only the click handlers are rebound.
     */
    override fun setPage(page: HomeFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // Taking and zeroing the flags inside the lock means a setter that runs during binding
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var vmListGetValue: List<Camera>? = null
        var vmIsEmpty = false
        var vmIsNoEmpty = false
        val vm: HomeViewModel? = this.mVm
        val itemClick: OnItemClickListener<Camera>? = this.mItemClick
        val page: HomeFragment? = this.mPage

        //vm view logic
        if ((dirtyFlags and 0x17L) != 0L) {
            val vmList: LiveData<List<Camera>>? = vm?.cameraList
            // With a null vm, null is registered, which ties the observer at id 0 to the current
            // vm's list.
            updateLiveDataRegistration(0, vmList)
            vmListGetValue = vmList?.value
            // 0x13 leaves out itemClick, because the listener has no effect on visibility. A list
            // of 3 gives vmIsNoEmpty true and vmIsEmpty false, while a null vm or value gives size
            // 0 and the reverse.
            if ((dirtyFlags and 0x13L) != 0L) {
                val size = vmListGetValue?.size ?: 0
                vmIsNoEmpty = size > 0
                if (size == 0) {
                    vmIsEmpty = true
                }
            }
        }
        // click handlers are cached and rebound to the current page
        var pageOnClickAddImpl: Function0Impl? = null
        var pageOnClickVipImpl: Function0Impl1? = null
        // With a null page both handlers stay null, and null is what gets passed to the three
        // views.
        if ((dirtyFlags and 0x18L) != 0L && page != null) {
            pageOnClickAddImpl =
                (pageOnClickAdd ?: Function0Impl().also { pageOnClickAdd = it })
                    .setValue(page)
            pageOnClickVipImpl =
                (pageOnClickVip ?: Function0Impl1().also { pageOnClickVip = it })
                    .setValue(page)
        }

        if ((dirtyFlags and 0x10L) != 0L) {
            // Network availability is read only on full invalidation, never on later setter or
            // list changes.
            BindingAdapters.setVisible(mboundView1, NetworkStateUtil.isNetworkAvailable())
            BindingAdapters.setVisible(mboundView6, NetworkStateUtil.isNetworkAvailable())
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            // The first image starts the VipActivity handler, and images 2 and 4 share the scan
            // handler.
            BindingAdapters.setOnClick(mboundView1, pageOnClickVipImpl)
            BindingAdapters.setOnClick(mboundView2, pageOnClickAddImpl)
            BindingAdapters.setOnClick(mboundView4, pageOnClickAddImpl)
        }
        if ((dirtyFlags and 0x13L) != 0L) {
            // empty layout when the list is empty, otherwise the list
            BindingAdapters.setVisible(mboundView3, vmIsEmpty)
            BindingAdapters.setVisible(recyclerView, vmIsNoEmpty)
        }
        if ((dirtyFlags and 0x17L) != 0L) {
            //recyclerView.setData
            // The adapter is built only once. The itemClick in effect at that first bind stays
            // with the adapter, even if setItemClick is called again later.
            var adapter = recyclerView.adapter as CommonAdapter<Camera>?
            if (adapter == null) {
                val itemBinder = CameraItemBinder()
                adapter = CameraAdapter(itemClick, itemBinder)
                recyclerView.adapter = adapter
            }
            // vmListGetValue is null when vm or its list value is null.
            adapter.submitList(vmListGetValue)
        }
    }

    companion object {
        /**
         * There are no included layouts. The only id-mapped view is re_scan, placed in slot 7 of
         * the mapBindings array.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.re_scan, 7)
        }
    }

    /**
     * Wraps the page so a click calls its onScanClick. invoke expects setValue to have stored a
     * non-null fragment first.
     */
    class Function0Impl : Function0<Unit> {
        private var value: HomeFragment? = null

        override fun invoke() {
            value!!.onScanClick()
        }

        fun setValue(value: HomeFragment?): Function0Impl? {
            this.value = value
            // Returning null for a null page lets executeBindings hand out no handler in that
            // case.
            if (this.value == null) {
                return null
            }
            return this
        }
    }

    class Function0Impl1 : Function0<Unit> {
        private var value: HomeFragment? = null

        /**
         * The stored fragment is given to ActivityStarter, which opens VipActivity by class name
         * inside FragmentAttachActivity.
         */
        override fun invoke() {
            ActivityStarter(value!!).startFragment(
                VipActivity::class.java.name,
                FragmentAttachActivity::class.java,
                null
            )
        }

        fun setValue(value: HomeFragment?): Function0Impl1? {
            this.value = value
            if (this.value == null) {
                return null
            }
            return this
        }
    }
}
