/*
 * Declares the views and variables of dialog_home_vip_include, the content of the home member
 * dialog. The fields are the pay button and the agree box. The variables are page (the dialog),
 * viewModel and vm (the single good shown). Inflate and bind factories use
 * R.layout.dialog_home_vip_include, with DataBindingUtil's default component when none is passed.
 * The three setters are abstract so the concrete class can record which variable changed.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallenia.fireflycloudmonitoring.R;
import com.gallenia.fireflycloudmonitoring.module.mine.HomeVipDialog;
import com.gallenia.fireflycloudmonitoring.module.mine.VipViewModel;
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * Binding of the home member dialog's content (dialog_home_vip_include): the good shown (vm), its pay
 * button and the agree-policy box, with page and viewModel variables.
 */
public abstract class DialogHomeVipIncludeBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView agreePolicy;

  @NonNull
  public final View payNow;

  /**
   * Filled by setPage; the pay click calls pay on it and is ignored while it is null.
   */
  @Bindable
  protected HomeVipDialog mPage;

  /**
   * Set through setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected VipViewModel mViewModel;

  /**
   * The good shown: its goodInfo supplies the name and price text, and the pay click pays for it.
   */
  @Bindable
  protected GoodInfoWrap mVm;

  protected DialogHomeVipIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView agreePolicy, View payNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreePolicy = agreePolicy;
    // Only the two views with ids are fields; the name and price text views are held by the
    // concrete class.
    this.payNow = payNow;
  }

  public abstract void setPage(@Nullable HomeVipDialog page);

  @Nullable
  public HomeVipDialog getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the good and schedule a rebind so that the name and price refresh.
   */
  public abstract void setVm(@Nullable GoodInfoWrap vm);

  @Nullable
  public GoodInfoWrap getVm() {
    return mVm;
  }

  @NonNull
  public static DialogHomeVipIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeVipIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeVipIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root.
    return ViewDataBinding.<DialogHomeVipIncludeBinding>inflateInternal(inflater, R.layout.dialog_home_vip_include, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHomeVipIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the caller attaches the returned root itself.
    return ViewDataBinding.<DialogHomeVipIncludeBinding>inflateInternal(inflater, R.layout.dialog_home_vip_include, null, false, component);
  }

  public static DialogHomeVipIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeVipIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a dialog_home_vip_include layout.
    return (DialogHomeVipIncludeBinding)bind(component, view, R.layout.dialog_home_vip_include);
  }
}
