/*
 * Binds the class-screen layout's views without any data expressions. The public constructor has
 * mapBindings fill six slots: slot 0 holds the root LinearLayout, and slots 1–5 come from
 * sViewsWithIds. It hands those views to the superclass and then calls invalidateAll. mDirtyFlags,
 * guarded by synchronized(this), links invalidateAll, hasPendingBindings and executeBindings,
 * which only clears it.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallenia.fireflycloudmonitoring.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ActivityClassBindingImpl extends ActivityClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_toolbar, 1);
        sViewsWithIds.put(R.id.class_1, 2);
        sViewsWithIds.put(R.id.class_2, 3);
        sViewsWithIds.put(R.id.class_3, 4);
        sViewsWithIds.put(R.id.desc, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, each cast to its declared
        // view type.
        super(bindingComponent, root, 0
            , (QMUITopBar) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings zeroes it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
