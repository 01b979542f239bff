/*
 * Declares the binding for the item_danmaku layout, exposing an ImageView iv and a TextView tv as
 * public fields, with no bindable variables. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_danmaku. The bind overloads get the binding
 * for a view already inflated from that layout and cast the result. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallenia.fireflycloudmonitoring.R;

public abstract class ItemDanmakuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  public ItemDanmakuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv) {
    // Both fields are final and set only here, so a binding always refers to the views it was
    // built with.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static ItemDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDanmakuBinding>inflateInternal(inflater, R.layout.item_danmaku, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDanmakuBinding>inflateInternal(inflater, R.layout.item_danmaku, null, false, component);
  }

  public static ItemDanmakuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDanmakuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_danmaku, since the lookup is made with
    // that layout id.
    return (ItemDanmakuBinding)bind(component, view, R.layout.item_danmaku);
  }
}
