/*
 * Keeps the mine tab in step with two variables, page (MineFragment) and viewModel
 * (MineViewModel), and with two LiveData values read from the view model. Setters and LiveData
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits and refreshes just the views whose inputs changed, using bit masks to choose
 * which blocks run. The buy-now click gets a new OpenBuyAction whenever page changes. The "more"
 * click uses one callback, created in the constructor, that reads mPage at click time.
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
import com.gallenia.fireflycloudmonitoring.module.mine.MineFragment;
import com.gallenia.fireflycloudmonitoring.module.mine.MineViewModel;
import com.gallenia.fireflycloudmonitoring.module.mine.OpenBuyAction;
import com.gallenia.fireflycloudmonitoring.BR;

/**
 * Binds the mine tab: the name line shows viewModel.userLiveData's nickName (@string/not_logged_in
 * while nobody is signed in), the VIP card title shows viewModel.expireText (the card's own title
 * while there is none), the buy-now view opens the buy page (OpenBuyAction) and "more" opens the member
 * centre (page.openVipPage()).
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.gallenia.fireflycloudmonitoring.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its index in the array that mapBindings returns. The private constructor
    // casts those same indexes, so both lists must change together.
    sViewsWithIds.put(R.id.buy_now, 1);
    sViewsWithIds.put(R.id.mine_bottom_title, 2);
    sViewsWithIds.put(R.id.mine_item1, 3);
    sViewsWithIds.put(R.id.mine_item2, 4);
    sViewsWithIds.put(R.id.mine_item3, 5);
    sViewsWithIds.put(R.id.mine_item4, 6);
    sViewsWithIds.put(R.id.mine_item5, 7);
    sViewsWithIds.put(R.id.mine_vip_card1, 8);
    sViewsWithIds.put(R.id.mine_vip_card2, 9);
    sViewsWithIds.put(R.id.mine_vip_card3, 10);
    sViewsWithIds.put(R.id.mine_vip_card4, 11);
    sViewsWithIds.put(R.id.mine_vip_card_bg, 12);
    sViewsWithIds.put(R.id.user_head, 13);
    sViewsWithIds.put(R.id.user_name, 14);
    sViewsWithIds.put(R.id.vip_card_more, 15);
    sViewsWithIds.put(R.id.vip_card_title, 16);
  }

  @NonNull
  private final View mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  // bit 0 (0x1L): viewModel.expireText, bit 1 (0x2L): page, bit 2 (0x4L): viewModel,
  // bit 3 (0x8L): full rebind, bit 4 (0x10L): viewModel.userLiveData
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root at index 0 plus the sixteen views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 observes viewModel.expireText, slot 1 viewModel.userLiveData.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Created once with source id 1. Clicks come back to _internalCallbackOnClick, which reads
    // page at that moment, so a page set later still works without rebinding the listener.
    mCallback1 = new com.gallenia.fireflycloudmonitoring.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone stands for a full rebind. Every block in executeBindings tests a mask that
        // includes it, so the first pass sets every bound view.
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
    // Returns false for any id other than page and viewModel, which tells the caller the variable
    // does not belong to this layout.
    boolean variableSet = true;
    if (BR.page == variableId) {
      // A value that is not a MineFragment throws ClassCastException in this cast.
      setPage((MineFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((MineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable MineFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      // Bit 0x2 reruns only the buy-now blocks (mask 0xA).
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MineViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 reruns the VIP title and user name blocks (masks 0xD and 0x1C). Those blocks also
      // move the LiveData observers onto the new view model's fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for expireText
    // and 1 for userLiveData. Returning true tells the base class that a rebind is needed.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelExpireText((androidx.lifecycle.LiveData<String>) object, fieldId);
        case 1 :
            if (fieldId == BR._all) {
                synchronized(this) {
                    // Bit 0x10 reruns only the user name block (mask 0x1C).
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
    }
    return false;
  }
  private boolean onChangeViewModelExpireText(androidx.lifecycle.LiveData<String> ViewModelExpireText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 reruns only the VIP title blocks (mask 0xD).
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the clear happen together under the lock. A change that arrives during
      // this pass then sets a new bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MineFragment page = mPage;
    MineViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<String> viewModelExpireText = null;
    String viewModelExpireTextGetValue = null;
    String viewModelExpireTextJavaLangObjectNullVipCardTitle = null;
    OpenBuyAction pageOpenBuyAction = null;
    String viewModelUserNickNameJavaLangObjectNullNotLoggedIn = null;

    // Example: setPage alone gives dirtyFlags 0x2. Then 0x2 & 0xA is nonzero while 0x2 & 0xD and
    // 0x2 & 0x1C are zero, so only the buy-now listener is replaced.
    if ((dirtyFlags & 0xAL) != 0) {
        if (page != null) {
            // the buy entry of the page
            pageOpenBuyAction = new OpenBuyAction(page);
        }
    }
    if ((dirtyFlags & 0xDL) != 0) {
        if (viewModel != null) {
            // read viewModel.expireText
            viewModelExpireText = viewModel.getExpireText();
        }
        // Called even when viewModelExpireText is null, so slot 0 stops following the LiveData of
        // a previous view model.
        updateLiveDataRegistration(0, viewModelExpireText);
        if (viewModelExpireText != null) {
            // read viewModel.expireText.getValue()
            viewModelExpireTextGetValue = viewModelExpireText.getValue();
        }
        // read viewModel.expireText.getValue() ?? @string/vip_card_title
        viewModelExpireTextJavaLangObjectNullVipCardTitle = (viewModelExpireTextGetValue != null)
            ? viewModelExpireTextGetValue
            : this.vipCardTitle.getResources().getString(R.string.vip_card_title);
    }
    if ((dirtyFlags & 0x1CL) != 0) {
        // read viewModel.userLiveData.getValue().nickName ?? @string/not_logged_in
        androidx.lifecycle.LiveData<com.welsalia.common.data.bean.User> viewModelUserLiveData = viewModel != null ? viewModel.getUserLiveData() : null;
        // Slot 1 follows the current view model's userLiveData; its changes arrive in
        // onFieldChange case 1.
        updateLiveDataRegistration(1, viewModelUserLiveData);
        com.welsalia.common.data.bean.User viewModelUser = viewModelUserLiveData != null ? viewModelUserLiveData.getValue() : null;
        // A null view model, a missing user and a null nickname all fall back to the not_logged_in
        // string.
        viewModelUserNickNameJavaLangObjectNullNotLoggedIn = (viewModelUser != null && viewModelUser.getNickName() != null)
            ? viewModelUser.getNickName()
            : this.userName.getResources().getString(R.string.not_logged_in);
        TextViewBindingAdapter.setText(this.userName, viewModelUserNickNameJavaLangObjectNullNotLoggedIn);
    }
    if ((dirtyFlags & 0xAL) != 0) {
        // pageOpenBuyAction stays null while page is null, so a null action is passed in that
        // case.
        adapters.BindingAdapters.setOnClick(this.buyNow, pageOpenBuyAction);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Bound only on a full rebind because mCallback1 never changes after construction.
        com.welsalia.base.binding.adapter.ViewBindAdapterKt.bindClick(this.vipCardMore, mCallback1);
    }
    if ((dirtyFlags & 0xDL) != 0) {
        // Uses the value computed in the 0xD block above, so this block and that one must keep the
        // same mask.
        TextViewBindingAdapter.setText(this.vipCardTitle, viewModelExpireTextJavaLangObjectNullVipCardTitle);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    MineFragment page = mPage;
    // A click before page is set is ignored.
    if (page != null) {
        // sourceId is not checked because mCallback1, created with id 1, is the only callback.
        page.openVipPage();
    }
  }
}
