/*
 * Connects the camera screen's views to its two variables. The constructor takes the root
 * ConstraintLayout, four TextViews and a SurfaceView from the mapped view array, and
 * executeBindings gives the four TextViews click handling from the page variable. mDirtyFlags is a
 * bit set guarded by synchronizing on this: invalidateAll sets 0x4, setPage sets 0x2, and
 * executeBindings reads and clears it. setVm only stores the model and sets no bit, so only
 * setPage or invalidateAll leads to a new pass.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallenia.fireflycloudmonitoring.R;
import com.gallenia.fireflycloudmonitoring.BR;

public class FragmentCameraBindingImpl extends FragmentCameraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only surface_view is found by its id, and it goes into slot 5; slots 0 to 4 are filled
        // from tags on the layout's views, which the constructor clears once they are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.SurfaceView) bindings[5]
            );
        this.cameraOpenClose.setTag(null);
        this.cameraQrCode.setTag(null);
        this.cameraStopPreview.setTag(null);
        this.cameraSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first pass runs the
        // click-listener block even if no page has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.gallenia.fireflycloudmonitoring.module.camera.CameraViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.gallenia.fireflycloudmonitoring.module.camera.CameraFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.gallenia.fireflycloudmonitoring.module.camera.CameraViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setPage(@Nullable com.gallenia.fireflycloudmonitoring.module.camera.CameraFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no field
        // change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setPage that lands during a pass
            // sets its bit again for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallenia.fireflycloudmonitoring.module.camera.CameraFragment page = mPage;
        // 0x6 covers both the page bit 0x2 and the invalidate-all bit 0x4. After construction the
        // flags are 0x4, and 0x4 & 0x6 = 4, so the listeners are set, possibly with a null page.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setClickListener(this.cameraOpenClose, page);
            BindingAdapters.setClickListener(this.cameraQrCode, page);
            BindingAdapters.setClickListener(this.cameraStopPreview, page);
            BindingAdapters.setClickListener(this.cameraSwitch, page);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
