/*
 * Gives the playback-remaining dialog layout a typed binding that exposes no view fields. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_playback_remaining, and the bind overloads wrap a view that already holds that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * callers normally use inflate(inflater), inflate(inflater, root, attachToRoot) or bind(view).
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallenia.fireflycloudmonitoring.R;

/**
 * Binding of the viewing-quota-used-up dialog (dialog_playback_remaining): only its root is used.
 * It declares no variables.
 */
public abstract class DialogPlaybackRemainingBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the concrete binding watches;
   * DialogPlaybackRemainingBindingImpl passes 0.
   */
  protected DialogPlaybackRemainingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPlaybackRemainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPlaybackRemainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlaybackRemainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. With a null root and
    // attachToRoot false the view stays detached, which is what the two-argument overload
    // arranges.
    return ViewDataBinding.<DialogPlaybackRemainingBinding>inflateInternal(inflater, R.layout.dialog_playback_remaining, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPlaybackRemainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPlaybackRemainingBinding>inflateInternal(inflater, R.layout.dialog_playback_remaining, null, false, component);
  }

  public static DialogPlaybackRemainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlaybackRemainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for the view, so the cast holds only for a
    // view inflated from dialog_playback_remaining.
    return (DialogPlaybackRemainingBinding)bind(component, view, R.layout.dialog_playback_remaining);
  }
}
