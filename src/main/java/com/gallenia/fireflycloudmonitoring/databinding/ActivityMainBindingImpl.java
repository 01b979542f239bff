/*
 * Binds the main layout's views and shows or hides mainRadioShare according to
 * NetworkStateUtil.isVip(). The constructor maps seven slots, hands them to the superclass, clears
 * tags and calls invalidateAll, which sets dirty bit 0x4 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock, and applies BindingAdapters.setVisible if 0x4
 * was set. setVariable routes the page and viewModel ids to their setters, which store the objects
 * without touching the flags.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.util.NetworkStateUtil;
import com.gallenia.fireflycloudmonitoring.BR;
import com.gallenia.fireflycloudmonitoring.module.main.MainActivity;
import com.gallenia.fireflycloudmonitoring.module.main.MainViewModel;
import com.gallenia.fireflycloudmonitoring.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 is absent here; mapBindings finds mainRadioShare by its
        // binding tag rather than by id.
        sViewsWithIds.put(R.id.fragment_attach_layout, 2);
        sViewsWithIds.put(R.id.main_radio, 3);
        sViewsWithIds.put(R.id.main_radio_map, 4);
        sViewsWithIds.put(R.id.main_radio_record, 5);
        sViewsWithIds.put(R.id.main_radio_mine, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order (layout, radio group, map, mine, record,
        // share), so mine takes slot 6 and record slot 5, matching the ids above.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[1]
            );
        // Clears the binding tag that located this view, now that the view is held in a field.
        this.mainRadioShare.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings tests, so the next pass reevaluates the VIP
                // visibility.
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
        if (BR.page == variableId) {
            setPage((MainActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            // Unknown ids return false so callers can tell the variable is not part of this
            // binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable MainActivity Page) {
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock keeps any bits a concurrent invalidateAll sets
            // afterwards for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            NetworkStateUtil.INSTANCE.getClass();
            // VIP state is read once per pass, so a later change shows only after another
            // invalidateAll.
            BindingAdapters.setVisible(this.mainRadioShare, NetworkStateUtil.isVip());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
