/*
 * Declares the binding for the item_buy layout: four public TextViews and one bindable
 * GoodInfoWrap variable vm, whose setter a subclass must supply. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_buy. The bind overloads get the binding for a
 * view already inflated from that layout and cast the result. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.gallenia.fireflycloudmonitoring.R;

public abstract class ItemBuyBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBottomCopy;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemType;

  @Bindable
  protected GoodInfoWrap mVm;

  /**
   * The four views arrive in the order bottom copy, name, price, type, and the subclass must pass
   * them from the matching binding slots.
   */
  public ItemBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBottomCopy, TextView itemName, TextView itemPrice, TextView itemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBottomCopy = itemBottomCopy;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemType = itemType;
  }

  /**
   * Abstract, so the subclass can set its dirty bits and request a rebind; getVm only returns the
   * stored field.
   */
  public abstract void setVm(@Nullable GoodInfoWrap vm);

  @Nullable
  public GoodInfoWrap getVm() {
    return mVm;
  }

  @NonNull
  public static ItemBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyBinding>inflateInternal(inflater, R.layout.item_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned without being
    // attached.
    return ViewDataBinding.<ItemBuyBinding>inflateInternal(inflater, R.layout.item_buy, null, false, component);
  }

  public static ItemBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBuyBinding)bind(component, view, R.layout.item_buy);
  }
}
