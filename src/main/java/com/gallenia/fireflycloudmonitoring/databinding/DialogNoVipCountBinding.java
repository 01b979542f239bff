/*
 * Gives typed access to the two views of dialog_no_vip_count, the quota-used-up dialog: a close
 * image and the buy entry, mainContent. The layout declares no variables, so the class only adds
 * inflate and bind factories. Each factory ends in inflateInternal or bind with
 * R.layout.dialog_no_vip_count, using DataBindingUtil's default component when none is given.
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

/**
 * Binding of the quota-used-up dialog (dialog_no_vip_count): the buy entry (mainContent) and close.
 * It declares no variables.
 */
public abstract class DialogNoVipCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Declared as a plain View, so callers that need a specific type must cast it.
   */
  @NonNull
  public final View mainContent;

  protected DialogNoVipCountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, View mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    // Both views are stored once and never reassigned.
    this.mainContent = mainContent;
  }

  @NonNull
  public static DialogNoVipCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoVipCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoVipCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root.
    return ViewDataBinding.<DialogNoVipCountBinding>inflateInternal(inflater, R.layout.dialog_no_vip_count, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNoVipCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the root detached.
    return ViewDataBinding.<DialogNoVipCountBinding>inflateInternal(inflater, R.layout.dialog_no_vip_count, null, false, component);
  }

  public static DialogNoVipCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoVipCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a dialog_no_vip_count layout.
    return (DialogNoVipCountBinding)bind(component, view, R.layout.dialog_no_vip_count);
  }
}
