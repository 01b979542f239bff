/*
 * Typed binding for the item_vip_goods layout with one bindable variable, vm, of type
 * GoodInfoWrap. setVm is abstract, so the implementing class decides how a new value is stored in
 * mVm and pushed to the views; getVm reads mVm back. The static inflate and bind overloads create
 * or attach the binding and use the default component when none is given.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallenia.fireflycloudmonitoring.R;
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * Binding of one goods tile of the member centre (item_vip_goods), with the GoodInfoWrap variable vm.
 */
public abstract class ItemVipGoodsBinding extends ViewDataBinding {
  @Bindable
  protected GoodInfoWrap mVm;

  protected ItemVipGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so what a new vm triggers is left to the implementing class.
   */
  public abstract void setVm(@Nullable GoodInfoWrap vm);

  @Nullable
  public GoodInfoWrap getVm() {
    // Returns whatever the subclass stored in mVm, or null if nothing has been stored.
    return mVm;
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot as true needs a non-null root, because the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipGoodsBinding>inflateInternal(inflater, R.layout.item_vip_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVipGoodsBinding>inflateInternal(inflater, R.layout.item_vip_goods, null, false, component);
  }

  public static ItemVipGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that is cast here, so the view must come from
    // item_vip_goods.
    return (ItemVipGoodsBinding)bind(component, view, R.layout.item_vip_goods);
  }
}
