/*
 * Declares the buy layout's typed view fields, its two variables (mPage, mVm) and the static
 * inflate and bind entry points; the concrete subclass supplies the views and implements setPage
 * and setVm. Every inflate overload ends in inflateInternal with R.layout.activity_buy, and the
 * forms without a component pass DataBindingUtil's default one. bind checks the view against the
 * same layout id and casts the result.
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
import androidx.recyclerview.widget.RecyclerView;
import com.gallenia.fireflycloudmonitoring.R;
import com.gallenia.fireflycloudmonitoring.module.mine.BuyActivity;
import com.gallenia.fireflycloudmonitoring.module.mine.BuyViewModel;

/**
 * Binding of the buy page (activity_buy): the goods grid, the pay button and the agree-policy box,
 * with page and vm variables.
 */
public abstract class ActivityBuyBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView agreePolicy;

  @NonNull
  public final View payNow;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BuyActivity mPage;

  @Bindable
  protected BuyViewModel mVm;

  /**
   * The three views arrive already resolved from the subclass's mapped bindings array, so the
   * fields are set once and never change.
   */
  protected ActivityBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView agreePolicy, View payNow, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreePolicy = agreePolicy;
    this.payNow = payNow;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract because setting the variable must also mark a dirty bit and request a rebind, which
   * only the concrete class tracks.
   */
  public abstract void setPage(@Nullable BuyActivity page);

  /**
   * Returns the last value set, or null before setPage is called.
   */
  @Nullable
  public BuyActivity getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable BuyViewModel vm);

  @Nullable
  public BuyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ActivityBuyBinding>inflateInternal(inflater, R.layout.activity_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyBinding>inflateInternal(inflater, R.layout.activity_buy, null, false, component);
  }

  public static ActivityBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_buy.
    return (ActivityBuyBinding)bind(component, view, R.layout.activity_buy);
  }
}
