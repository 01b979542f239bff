/*
 * Declares the binding for the item_banner_guide layout, exposing its one ImageView as the public
 * image field, with no bindable variables. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_banner_guide. The bind overloads get the
 * binding for a view already inflated from that layout and cast the result. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallenia.fireflycloudmonitoring.R;

public abstract class ItemBannerGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public ItemBannerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the subclass mapped; the field is final, so it cannot be replaced
    // later.
    this.image = image;
  }

  @NonNull
  public static ItemBannerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerGuideBinding>inflateInternal(inflater, R.layout.item_banner_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBannerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree without attaching it.
    return ViewDataBinding.<ItemBannerGuideBinding>inflateInternal(inflater, R.layout.item_banner_guide, null, false, component);
  }

  public static ItemBannerGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerGuideBinding)bind(component, view, R.layout.item_banner_guide);
  }
}
