/*
 * Fills the home item views from a Camera. setItem stores it, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later snapshots and clears the dirty bits, reads isAdd and, when needed,
 * the device name, then sets the title text, the top drawable and the background tint. Bit 0x2 is
 * the full-refresh bit from invalidateAll, so both paths pass the 0x3 check. Every access to
 * mDirtyFlags is synchronized on the binding, so a setter that runs during a pass keeps its bit
 * for the next one.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallenia.fireflycloudmonitoring.data.bean.Camera;
import com.gallenia.fireflycloudmonitoring.R;
import com.gallenia.fireflycloudmonitoring.BR;

public class ItemHomeBindingImpl extends ItemHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // The frame and title were mapped into slots 1 and 2; their tags are cleared once mapped,
        // as the root's is below.
        this.itemBg.setTag(null);
        this.itemTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.item returns false, so the caller knows
        // nothing was set.
        if (BR.item == variableId) {
            setItem((Camera) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Camera Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and then clears the flags under the lock. A setItem that arrives
            // during this pass sets its bit on the fresh zero and gets its own rebind instead of
            // being lost.
            mDirtyFlags = 0;
        }
        Camera item = mItem;
        String itemIsAddItemDeviceName = null;
        String itemTitleText = null;
        Drawable itemTitleDrawableTop = null;
        int itemBgTint = 0;
        boolean itemIsAdd = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemIsAdd false, so it takes the non-add branch; the name
                // read below is then skipped as well, leaving the title null.
                if (item != null) {
                    // read item.isAdd()
                    itemIsAdd = item.isAdd();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Of these extra bits, only 0x10 is tested later. It is set only when isAdd is
                // false, so getDeviceName is called only for items that are not the add entry.
                if(itemIsAdd) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: setItem with isAdd() true gives 0x1, then 0x1|0x8|0x20|0x80. Bit 0x10
                // stays clear, so the name is never read, and the title becomes the fixed string
                // with the add icon and the first tint. With isAdd() false, 0x10 is set and the
                // device name becomes the title.
                itemTitleDrawableTop = AppCompatResources.getDrawable(itemTitle.getContext(), itemIsAdd ? R.drawable.ic_camera_add : R.drawable.ic_camera_item);
                itemBgTint = itemIsAdd ? 0xFF242A33 : 0xFF1971FD;
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.getDeviceName()
                    itemIsAddItemDeviceName = item.getDeviceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            itemTitleText = itemIsAdd ? "添加摄像头" : itemIsAddItemDeviceName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundTintList exists only from API 21, so on older builds the frame keeps
            // its unmodified background.
            if (getBuildSdkInt() >= 21) {
                this.itemBg.setBackgroundTintList(Converters.convertColorToColorStateList(itemBgTint));
            }
            TextViewBindingAdapter.setDrawableTop(this.itemTitle, itemTitleDrawableTop);
            TextViewBindingAdapter.setText(this.itemTitle, itemTitleText);
        }
    }
}
