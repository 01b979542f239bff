/*
 * Binds the scan-code layout's camera preview, buttons and text, and sets the vip image's
 * visibility from NetworkStateUtil.isVip(). The constructor maps eight slots, with the root
 * RelativeLayout at slot 0 and the vip image at slot 1. It then calls invalidateAll, which sets
 * bit 0x1 and requests a rebind. executeBindings swaps the flags to zero under the lock and
 * applies BindingAdapters.setVisible when 0x1 was set.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.util.NetworkStateUtil;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.gallenia.fireflycloudmonitoring.R;

public class ActivityScanCodeBindingImpl extends ActivityScanCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2–7 come from ids; the vip image is missing because mapBindings finds it by its
        // binding tag at slot 1.
        sViewsWithIds.put(R.id.pvCamera, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.flashlight, 4);
        sViewsWithIds.put(R.id.photo, 5);
        sViewsWithIds.put(R.id.code, 6);
        sViewsWithIds.put(R.id.tutorial_btn, 7);
    }

    public ActivityScanCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScanCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlparent receives slot 0, which is the root view itself.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (PreviewView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (QMUIRoundButton) bindings[7]
            , (ImageView) bindings[1]
            );
        // Both tag-located views have their binding tags cleared once they are stored in fields.
        this.rlparent.setTag(null);
        this.vip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every id reports success though nothing is stored, because this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit used. A rebind run when the flags are already zero skips this and
        // changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            NetworkStateUtil.INSTANCE.getClass();
            BindingAdapters.setVisible(this.vip, NetworkStateUtil.isVip());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
