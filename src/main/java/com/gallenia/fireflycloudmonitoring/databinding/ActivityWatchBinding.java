/*
 * Exposes the live-view layout activity_watch to code: its SurfaceView and a vm variable of type
 * WatchViewModel, with static inflate and bind helpers. Every inflate call ends in inflateInternal
 * with R.layout.activity_watch, adding DataBindingUtil's default component when none is given.
 * bind maps an existing view in the same way. Because setVm is abstract, the concrete class
 * decides whether a new view model triggers a rebind.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.SurfaceView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallenia.fireflycloudmonitoring.R;
import com.gallenia.fireflycloudmonitoring.module.home.WatchViewModel;

/**
 * Binding of the live view (activity_watch): the surface the player draws on, and the page's view
 * model as the variable vm.
 */
public abstract class ActivityWatchBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Set only through setVm and returned unchanged by getVm; it is null until set.
   */
  @Bindable
  protected WatchViewModel mVm;

  protected ActivityWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the same SurfaceView serves for the whole life of the binding.
    this.surfaceView = surfaceView;
  }

  public abstract void setVm(@Nullable WatchViewModel vm);

  @Nullable
  public WatchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise root only supplies layout params.
    return ViewDataBinding.<ActivityWatchBinding>inflateInternal(inflater, R.layout.activity_watch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityWatchBinding>inflateInternal(inflater, R.layout.activity_watch, null, false, component);
  }

  public static ActivityWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an activity_watch layout.
    return (ActivityWatchBinding)bind(component, view, R.layout.activity_watch);
  }
}
