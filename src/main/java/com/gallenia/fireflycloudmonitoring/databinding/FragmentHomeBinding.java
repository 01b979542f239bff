/*
 * Declares the view holder for the fragment_home layout. It holds an ImageView, a RecyclerView and
 * three bindable variables: an item-click listener typed to Camera, the HomeFragment page and the
 * HomeViewModel. The setters are abstract and left to a concrete subclass, and the getters return
 * the protected fields that subclass writes. The static inflate and bind overloads use
 * DataBindingUtil's default component when none is given and pass on to ViewDataBinding with the
 * fragment_home layout id.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import listeners.OnItemClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallenia.fireflycloudmonitoring.R;
import com.gallenia.fireflycloudmonitoring.data.bean.Camera;
import com.gallenia.fireflycloudmonitoring.module.home.HomeFragment;
import com.gallenia.fireflycloudmonitoring.module.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeTop;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OnItemClickListener<Camera> mItemClick;

  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the two
   * views arrive already found by the subclass.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeTop, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTop = homeTop;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the listener in mItemClick; getItemClick returns the last value stored, or
   * null before any call.
   */
  public abstract void setItemClick(@Nullable OnItemClickListener<Camera> itemClick);

  @Nullable
  public OnItemClickListener<Camera> getItemClick() {
    return mItemClick;
  }

  /**
   * As with setItemClick, the page is kept in mPage and read back by getPage.
   */
  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a view tree that is not attached to any parent,
    // which is what the inflater-only overloads ask for.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from fragment_home and casts the binding found for it to this
    // type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
