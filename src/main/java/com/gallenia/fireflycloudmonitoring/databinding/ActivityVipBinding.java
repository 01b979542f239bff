/*
 * Declares the typed view fields and the two bindable variables, page and vm, of the member-centre
 * layout activity_vip, with its inflate and bind factories. The setters are abstract so that the
 * concrete class can record its dirty bits and schedule a rebind. The getters return the protected
 * fields those setters fill. Inflation goes through inflateInternal with R.layout.activity_vip,
 * using DataBindingUtil's default component when the caller passes none.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gallenia.fireflycloudmonitoring.R;
import com.gallenia.fireflycloudmonitoring.module.mine.VipActivity;
import com.gallenia.fireflycloudmonitoring.module.mine.VipViewModel;
import com.gallenia.fireflycloudmonitoring.util.LaneView;

/**
 * Binding of the member centre (activity_vip): the danmaku lane, the goods grid, the pay button, the
 * agree-policy box and the recheck text, with page and vm variables.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView agreePolicy;

  @NonNull
  public final LaneView laneView;

  @NonNull
  public final View payNow;

  @NonNull
  public final TextView recheck;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled only by setPage and read when the pay button is clicked, so it may stay null until the
   * page sets itself.
   */
  @Bindable
  protected VipActivity mPage;

  /**
   * Filled by setVm; the click handler asks it for the selected good at click time, not at bind
   * time.
   */
  @Bindable
  protected VipViewModel mVm;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView agreePolicy, LaneView laneView, View payNow, TextView recheck, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreePolicy = agreePolicy;
    this.laneView = laneView;
    this.payNow = payNow;
    this.recheck = recheck;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the page and request a rebind. While the page is null, pay clicks do
   * nothing.
   */
  public abstract void setPage(@Nullable VipActivity page);

  @Nullable
  public VipActivity getPage() {
    return mPage;
  }

  /**
   * Implementations store the view model; while it is null, pay clicks are ignored as well.
   */
  public abstract void setVm(@Nullable VipViewModel vm);

  @Nullable
  public VipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; either way the binding refers to the
    // inflated activity_vip views.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_vip layout; bind picks the binding
    // class by that id.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
