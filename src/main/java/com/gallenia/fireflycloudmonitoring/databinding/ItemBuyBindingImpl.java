/*
 * Binds one GoodInfoWrap to an item_buy row. It sets the name and bottom-copy texts, the price
 * through BindAdapterKt.bindGoodPrice, and the root's selected state from the wrap's
 * ObservableBoolean select. setVm sets bit 0x2 and requests a rebind. A change in select reaches
 * onFieldChange through the registration made in executeBindings and sets bit 0x1. executeBindings
 * takes a snapshot of the bits and clears them. It re-reads select for any bit, but re-reads
 * goodInfo and rewrites the texts only for the vm or full-rebind bit.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import com.welsalia.base.binding.adapter.BindAdapterKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;
import com.gallenia.fireflycloudmonitoring.R;
import com.gallenia.fireflycloudmonitoring.BR;

public class ItemBuyBindingImpl extends ItemBuyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only item_type is found by id, at slot 4; the other three TextViews and the root are found
    // through binding tags.
    sViewsWithIds.put(R.id.item_type, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0 (0x1L): vm.select, bit 1 (0x2L): vm, bit 2 (0x4L): full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means one observable, vm.select, is tracked at local field id 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.itemBottomCopy.setTag(null);
    this.itemName.setTag(null);
    this.itemPrice.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.vm == variableId) {
        setVm((GoodInfoWrap) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setVm(@Nullable GoodInfoWrap Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
        return false;
    }
    // Any other local id is ignored; id 0 is the select field registered in executeBindings, so
    // the cast holds.
    return onChangeVmSelect((ObservableBoolean) object, fieldId);
  }
  private boolean onChangeVmSelect(ObservableBoolean VmSelect, int fieldId) {
      // ObservableBoolean signals a change with field id BR._all, and only that id sets the select bit
      // 0x1.
      if (fieldId == BR._all) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GoodInfoWrap vm = mVm;
    ObservableBoolean vmSelect = null;
    boolean vmSelectGet = false;
    GoodInfo vmGoodInfo = null;
    String vmGoodInfoBottomCopy = null;
    String vmGoodInfoName = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (vm != null) {
            vmSelect = vm.getSelect();
        }
        // Points local field 0 at whatever select the current vm holds, null included, so later
        // changes to that observable come back through onFieldChange.
        updateRegistration(0, vmSelect);
        if (vmSelect != null) {
            vmSelectGet = vmSelect.get();
        }
        // For example, a select toggle leaves only 0x1, and 0x1 & 0x6 = 0, so goodInfo is not
        // re-read and only setSelected runs; the 0x2 from setVm passes both masks.
        if ((dirtyFlags & 0x6L) != 0) {
            if (vm != null) {
                vmGoodInfo = vm.getGoodInfo();
            }
            if (vmGoodInfo != null) {
                vmGoodInfoName = vmGoodInfo.getName();
                vmGoodInfoBottomCopy = vmGoodInfo.getBottomCopy();
            }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.itemBottomCopy, vmGoodInfoBottomCopy);
        TextViewBindingAdapter.setText(this.itemName, vmGoodInfoName);
        // With a null vm or goodInfo, both texts are set to null and bindGoodPrice receives a null
        // goodInfo.
        BindAdapterKt.bindGoodPrice(this.itemPrice, vmGoodInfo, null, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null vm or select leaves vmSelectGet false, so the row is set unselected.
        this.mboundView0.setSelected(vmSelectGet);
    }
  }
}
