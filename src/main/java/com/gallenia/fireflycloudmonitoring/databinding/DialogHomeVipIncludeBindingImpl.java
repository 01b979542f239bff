/*
 * Binds the home member dialog's content. The constructor maps five slots, keeps the two text
 * views and the pay button, creates one click listener and requests a full rebind. Each setter
 * records its own dirty bit. executeBindings masks the bits so that only a new vm or a full rebind
 * rewrites the name and price, and only a full rebind attaches the click listener. A click reads
 * page and vm at that moment and pays for vm's good.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallenia.fireflycloudmonitoring.R;
import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;
import com.gallenia.fireflycloudmonitoring.BR;

/**
 * Binds the home member dialog's content: the good's name and price from vm, and the pay button,
 * which pays for that good (page.pay).
 */
public class DialogHomeVipIncludeBindingImpl extends DialogHomeVipIncludeBinding implements com.gallenia.fireflycloudmonitoring.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are tagged views bound below; 3 and 4 are views with ids.
    sViewsWithIds.put(R.id.pay_now, 3);
    sViewsWithIds.put(R.id.agree_policy, 4);
  }

  @NonNull
  private final View mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  // bit 0 (0x1L): page, bit 1 (0x2L): viewModel, bit 2 (0x4L): vm, bit 3 (0x8L): full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogHomeVipIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root 0, the two tagged text views 1 and 2, the pay button 3 and the agree box 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogHomeVipIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckedTextView) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (View) bindings[0];
    // Tags on the root and on both text views are cleared once they are mapped; setRootTag then
    // attaches this binding to root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    mCallback1 = new com.gallenia.fireflycloudmonitoring.generated.callback.OnClickListener(this, 1);
    // Leaves only the full-rebind bit, so the first pass fills the name, the price and the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone also passes the 0xC mask, so a full rebind recomputes the texts.
        mDirtyFlags = 0x8L;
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
    // Returns false for ids the layout does not declare.
    boolean variableSet = true;
    if (BR.page == variableId) {
      setPage((com.gallenia.fireflycloudmonitoring.module.mine.HomeVipDialog) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.gallenia.fireflycloudmonitoring.module.mine.VipViewModel) variable);
    }
    else if (BR.vm == variableId) {
      setVm((GoodInfoWrap) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.gallenia.fireflycloudmonitoring.module.mine.HomeVipDialog Page) {
    this.mPage = Page;
    synchronized(this) {
      // 0x1 & 0xC is 0, so a new page updates no view; the click handler reads mPage directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.gallenia.fireflycloudmonitoring.module.mine.VipViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 & 0xC is also 0, so setting viewModel updates no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable GoodInfoWrap Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 falls within the 0xC mask, so a new good refreshes the name and price.
      mDirtyFlags |= 0x4L;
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
      // Copying and clearing under the lock means a setter that runs mid-pass leaves its bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GoodInfoWrap vm = mVm;
    GoodInfo vmGoodInfo = null;
    String vmGoodInfoName = null;

    // 0xC covers vm (0x4) and full rebind (0x8). Example: after only setVm, dirtyFlags is 0x4 and
    // 0x4 & 0xC is 0x4, so the texts are recomputed, while the 0x8 branch below is skipped.
    if ((dirtyFlags & 0xCL) != 0) {
        if (vm != null) {
            // read vm.goodInfo
            vmGoodInfo = vm.getGoodInfo();
        }
        // If goodInfo is null, the name stays null, just as it does for a null vm.
        if (vmGoodInfo != null) {
            // read vm.goodInfo.name
            vmGoodInfoName = vmGoodInfo.getName();
        }
    }
    if ((dirtyFlags & 0xCL) != 0) {
        // With a null vm the name and the price are cleared.
        TextViewBindingAdapter.setText(this.mboundView1, vmGoodInfoName);
        // bindGoodPrice receives the good itself, the sign "¥" and false, and builds the price
        // text from them.
        com.welsalia.base.binding.adapter.BindAdapterKt.bindGoodPrice(this.mboundView2, vmGoodInfo, "¥", false);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The listener object never changes, so it is attached only on a full rebind.
        com.welsalia.base.binding.adapter.ViewBindAdapterKt.bindClick(this.payNow, mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.gallenia.fireflycloudmonitoring.module.mine.HomeVipDialog page = mPage;
    GoodInfoWrap vm = mVm;
    // A click before page and vm are set is ignored.
    if (page != null && vm != null) {
        // Pays for the good this dialog shows (vm), not for a selection read from viewModel.
        page.pay(vm.getGoodInfo(), false);
    }
  }
}
