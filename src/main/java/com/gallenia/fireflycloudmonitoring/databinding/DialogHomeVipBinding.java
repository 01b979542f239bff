/*
 * Gives typed access to the three views with ids in dialog_home_vip: the back image, the close
 * text and the view that hosts the member content. The layout declares no variables, so apart from
 * the fields this class only provides inflate and bind factories. Each factory ends in
 * inflateInternal or bind with R.layout.dialog_home_vip, using DataBindingUtil's default component
 * when none is passed.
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

/**
 * Binding of the home member dialog (dialog_home_vip): the back and "not now" views around the member
 * content fragment. It declares no variables.
 */
public abstract class DialogHomeVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView dialogEntityClose;

  /**
   * Typed as a plain View, so code that needs a more specific type must cast it.
   */
  @NonNull
  public final View homeVipFragment;

  protected DialogHomeVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView dialogEntityClose, View homeVipFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dialogEntityClose = dialogEntityClose;
    // The three views are stored once and never reassigned.
    this.homeVipFragment = homeVipFragment;
  }

  @NonNull
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated dialog tree is added to root.
    return ViewDataBinding.<DialogHomeVipBinding>inflateInternal(inflater, R.layout.dialog_home_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the root detached.
    return ViewDataBinding.<DialogHomeVipBinding>inflateInternal(inflater, R.layout.dialog_home_vip, null, false, component);
  }

  public static DialogHomeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_home_vip layout.
    return (DialogHomeVipBinding)bind(component, view, R.layout.dialog_home_vip);
  }
}
