/*
 * Concrete binding for popup_qr_code. mapBindings fills a 2-slot array from the id map; the
 * constructor passes the image view to the parent, keeps the root LinearLayout, and calls
 * invalidateAll to schedule a first pass. With no variables or observables, executeBindings only
 * clears the dirty flag, and hasPendingBindings stays true until that pass runs.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallenia.fireflycloudmonitoring.R;

public class PopupQrCodeBindingImpl extends PopupQrCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view goes in slot 1 and the root LinearLayout in slot 0.
        sViewsWithIds.put(R.id.qr_code_view, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at index 0 and qr_code_view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange has nothing registered to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that it has been mapped; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single pending bit; while it is set, hasPendingBindings returns true.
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
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to qrCodeView here, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at construction; invalidateAll then sets the field to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
