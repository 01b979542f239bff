/*
 * Drives the VIP close-notice dialog: it shows the product price and two pay-channel options with
 * check images, and it turns taps on those options into channel switches on the view model.
 * Setters and LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the flags and recomputes only the views whose bits are set. The pay-channel
 * LiveData is observed in slot 0, so a channel change reaches the check images. Clicks go through
 * two OnClickListener wrappers that call back into _internalCallbackOnClick with source id 1 or 2.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.module.mine.vip.AhzyVipViewModel;
import com.gallenia.fireflycloudmonitoring.R;
import com.gallenia.fireflycloudmonitoring.BR;

public class DialogVipCloseNoticeBindingImpl extends DialogVipCloseNoticeBinding implements com.gallenia.fireflycloudmonitoring.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // pay_now and close take slots 6 and 7; slots 0 to 5 are the views kept as mboundView0 to
    // mboundView5.
    sViewsWithIds.put(R.id.pay_now, 6);
    sViewsWithIds.put(R.id.close, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.ImageView mboundView5;
  @Nullable
  private final android.view.View.OnClickListener mCallback9;
  @Nullable
  private final android.view.View.OnClickListener mCallback10;

  public DialogVipCloseNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the six mboundView views plus pay_now and close.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogVipCloseNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable slots: slot 0 is vm.oPayChannel and slot 1 is time, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // The source ids select the branch in _internalCallbackOnClick: id 2 switches to HUIFU_ALIPAY
    // and id 1 switches to HUIFU_WEPAY.
    mCallback10 = new com.gallenia.fireflycloudmonitoring.generated.callback.OnClickListener(this, 2);
    mCallback9 = new com.gallenia.fireflycloudmonitoring.generated.callback.OnClickListener(this, 1);
    // Runs after the callbacks exist, because the first executeBindings attaches them to the
    // option rows.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone marks a full refresh, since every mask tested in executeBindings (0x14, 0x19,
        // 0x10) includes it.
        mDirtyFlags = 0x10L;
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
    // Dispatches on the BR id; an unknown id returns false so the caller can tell the variable was
    // not handled.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.welsalia.common.data.bean.GoodInfoWrap) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.gallenia.fireflycloudmonitoring.module.mine.VipViewModel) variable);
    }
    else if (BR.time == variableId) {
      setTime((androidx.lifecycle.LiveData<java.util.Date>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.welsalia.common.data.bean.GoodInfoWrap Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x4 is the item bit; together with 0x10 it forms the 0x14 mask that guards the price.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setTime(@Nullable androidx.lifecycle.LiveData<java.util.Date> Time) {
    this.mTime = Time;
  }
  @Override
  public void setVm(@Nullable com.gallenia.fireflycloudmonitoring.module.mine.VipViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x8 is the vm bit and part of mask 0x19, so a new model re-reads its channel and
      // re-registers the observer.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
    // caller to schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeVmOPayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
        case 1 :
            return onChangeTime((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmOPayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> VmOPayChannel, int fieldId) {
    // fieldId BR._all is a change of the whole value. Returning true requests a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTime(androidx.lifecycle.LiveData<java.util.Date> Time, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so a setter racing with this pass
      // sets fresh bits and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welsalia.common.data.bean.GoodInfoWrap item = mItem;
    AhzyVipViewModel vm = mVm;
    com.welsalia.common.data.bean.GoodInfo goodInfo = null;
    androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> vmOPayChannel = null;
    android.graphics.drawable.Drawable wepayCheckDrawable = null;
    com.welsalia.common.data.bean.PayChannel vmOPayChannelGetValue = null;
    boolean wepaySelected = false;
    boolean alipaySelected = false;
    android.graphics.drawable.Drawable alipayCheckDrawable = null;

    // 0x14 means an item change (0x4) or a full refresh (0x10); when item is null, goodInfo stays
    // null.
    if ((dirtyFlags & 0x14L) != 0) {
        if (item != null) {
          goodInfo = item.getGoodInfo();
        }
    }
    // 0x19 means a channel value change (0x1), a vm change (0x8) or a full refresh (0x10). For
    // example, setVm alone leaves dirtyFlags at 0x8, so 0x8 & 0x19 is nonzero and the channel is
    // re-read, while the price block (0x14) is skipped.
    if ((dirtyFlags & 0x19L) != 0) {

        if (vm != null) {
          // read vm.oPayChannel
          vmOPayChannel = vm.getOPayChannel();
        }
        // Called even when vmOPayChannel is null, so dropping the vm removes the old observer from
        // slot 0.
        updateLiveDataRegistration(0, vmOPayChannel);

        if (vmOPayChannel != null) {
          // read vm.oPayChannel.getValue()
          vmOPayChannelGetValue = vmOPayChannel.getValue();
        }

        // read vm.oPayChannel.getValue() == com.welsalia.common.data.bean.PayChannel.HUIFU_WEPAY
        wepaySelected = (vmOPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.HUIFU_WEPAY);
        // read vm.oPayChannel.getValue() == com.welsalia.common.data.bean.PayChannel.HUIFU_ALIPAY
        alipaySelected = (vmOPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.HUIFU_ALIPAY);
        // These bits only mark the branch taken in the local copy, because mDirtyFlags was already
        // cleared and nothing persists. With a null channel value both selected flags are false,
        // so 0x80 and 0x20 are set.
        if((dirtyFlags & 0x19L) != 0) {
          if(wepaySelected) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x19L) != 0) {
          if(alipaySelected) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
      // each option's image reflects whether it is the selected pay channel
      if(wepaySelected) {
            wepayCheckDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_pay_checked);
      }
      else {
            wepayCheckDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_pay_unchecked);
      }
      // Example: channel HUIFU_ALIPAY makes wepaySelected false and alipaySelected true, so
      // mboundView3 gets ic_pay_unchecked and mboundView5 gets ic_pay_checked.
      if(alipaySelected) {
            alipayCheckDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_pay_checked);
      }
      else {
            alipayCheckDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_pay_unchecked);
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // Runs on an item change or a full refresh; goodInfo may be null here when item is null.
        com.welsalia.base.binding.adapter.BindAdapterKt.bindGoodPrice(this.mboundView1, goodInfo, "¥", true);
    }
    // The click listeners attach only on a full refresh, because they never change after
    // construction.
    if ((dirtyFlags & 0x10L) != 0) {
        // mboundView2 carries source id 1 and mboundView4 carries id 2.
        com.welsalia.base.binding.adapter.ViewBindAdapterKt.bindClick(this.mboundView2, mCallback9);
        com.welsalia.base.binding.adapter.ViewBindAdapterKt.bindClick(this.mboundView4, mCallback10);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // Both images are set together because one channel value decides both.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, wepayCheckDrawable);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, alipayCheckDrawable);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // A tap on mboundView4 arrives as id 2 and a tap on mboundView2 as id 1; when mVm is null the
    // tap is ignored.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        AhzyVipViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.switchChannel(com.welsalia.common.data.bean.PayChannel.HUIFU_ALIPAY);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        AhzyVipViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.switchChannel(com.welsalia.common.data.bean.PayChannel.HUIFU_WEPAY);
        }
        break;
      }
    }
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this value with 0x10
   * after field initialization.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
