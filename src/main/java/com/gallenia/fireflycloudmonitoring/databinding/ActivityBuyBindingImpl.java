/*
 * Connects the buy layout to a BuyActivity and BuyViewModel: setVariable routes the page and vm
 * ids to their setters, each setter marks a dirty bit and requests a rebind, and executeBindings
 * later clears the bits and attaches the click callback. A pay-button click reaches
 * _internalCallbackOnClick, which reads page and vm at click time, so variables set after binding
 * still take effect.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallenia.fireflycloudmonitoring.R;
import com.gallenia.fireflycloudmonitoring.BR;

/**
 * Binds the buy page: the pay button pays for the selected good (page.pay).
 */
public class ActivityBuyBindingImpl extends ActivityBuyBinding implements com.gallenia.fireflycloudmonitoring.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view with an id to its index in the array mapBindings fills; index 0 is the root,
    // so entries start at 1 and the array size below is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.pay_now, 2);
    sViewsWithIds.put(R.id.agree_policy, 3);
  }

  @NonNull
  private final View mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  // bit 0 (0x1L): page, bit 1 (0x2L): vm, bit 2 (0x4L): full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These indices must match sViewsWithIds: 3 is agree_policy, 2 pay_now, 1 recycler_view.
    super(bindingComponent, root, 0
        , (android.widget.CheckedTextView) bindings[3]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Index 0 is the root view, which has no entry in sViewsWithIds.
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Source id 1 is the pay button, handled in _internalCallbackOnClick.
    mCallback1 = new com.gallenia.fireflycloudmonitoring.generated.callback.OnClickListener(this, 1);
    // Sets bit 2, so the first executeBindings attaches the pay-button callback.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags: the full-rebind bit alone covers everything
        // executeBindings does.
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
    // Any other id, e.g. BR.item (5), gives false so the caller knows this layout has no such
    // variable.
    if (BR.page == variableId) {
      setPage((com.gallenia.fireflycloudmonitoring.module.mine.BuyActivity) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.gallenia.fireflycloudmonitoring.module.mine.BuyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.gallenia.fireflycloudmonitoring.module.mine.BuyActivity Page) {
    this.mPage = Page;
    synchronized(this) {
      // executeBindings acts only on bit 2, so a new page updates no view; the click handler reads
      // mPage directly instead.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.gallenia.fireflycloudmonitoring.module.mine.BuyViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setter that runs during binding leaves its bit
      // for the next pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The listener object never changes, so it is attached on a full rebind only.
        com.welsalia.base.binding.adapter.ViewBindAdapterKt.bindClick(this.payNow, mCallback1);
    }
  }

  /**
   * sourceId is not checked: 1 is the only callback id this binding creates, so every call is a
   * pay-button click.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.gallenia.fireflycloudmonitoring.module.mine.BuyActivity page = mPage;
    com.gallenia.fireflycloudmonitoring.module.mine.BuyViewModel vm = mVm;
    // pay for the selected good; a click before page and vm are set, or with no good selected, is ignored
    if (page != null && vm != null) {
        com.welsalia.common.data.bean.GoodInfoWrap selected = vm.getSelectedGood();
        if (selected != null) {
            page.pay(selected.getGoodInfo(), false);
        }
    }
  }
}
