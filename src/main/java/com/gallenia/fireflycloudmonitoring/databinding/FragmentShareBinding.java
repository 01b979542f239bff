/*
 * Declares the binding for the fragment_share layout. It holds two bindable variables, a
 * ShareFragment page and a HomeViewModel vm, whose setters a subclass must supply. It also offers
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_share. The bind overloads ask ViewDataBinding.bind for the binding of an
 * existing view of that layout and cast the result. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.gallenia.fireflycloudmonitoring.module.home.HomeViewModel;
import com.gallenia.fireflycloudmonitoring.module.share.ShareFragment;
import com.gallenia.fireflycloudmonitoring.R;

public abstract class FragmentShareBinding extends ViewDataBinding {
  @Bindable
  protected ShareFragment mPage;

  @Bindable
  protected HomeViewModel mVm;

  public FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete subclass decides which dirty bits and rebinds a new page causes;
   * getPage only returns the stored field.
   */
  public abstract void setPage(@Nullable ShareFragment page);

  @Nullable
  public ShareFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, so the default component is used unless a caller
    // gives one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back without being
    // attached to any parent.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  public static FragmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_share, because the lookup is made with
    // that layout id.
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
