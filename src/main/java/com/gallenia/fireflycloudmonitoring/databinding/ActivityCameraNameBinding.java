/*
 * Holds the camera-name layout's three views as final fields, plus the static inflate and bind
 * entry points for activity_camera_name; the concrete subclass supplies the views after mapping
 * them from the inflated tree. With no variables there are no setters or getters, so callers read
 * add, cancel and deviceName directly and wire them up themselves. Every overload funnels into
 * inflateInternal or bind with the same layout id.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallenia.fireflycloudmonitoring.R;

/**
 * Binding of the name-the-camera page (activity_camera_name): the add and cancel buttons and the
 * name input. It declares no variables.
 */
public abstract class ActivityCameraNameBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton add;

  @NonNull
  public final QMUIRoundButton cancel;

  @NonNull
  public final EditText deviceName;

  /**
   * _localFieldCount is passed straight through; the subclass gives 0 since nothing is observed.
   */
  protected ActivityCameraNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton add,
      QMUIRoundButton cancel,
      EditText deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.cancel = cancel;
    this.deviceName = deviceName;
  }

  @NonNull
  public static ActivityCameraNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraNameBinding>inflateInternal(inflater, R.layout.activity_camera_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCameraNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view without a parent or layout params from one.
    return ViewDataBinding.<ActivityCameraNameBinding>inflateInternal(inflater, R.layout.activity_camera_name, null, false, component);
  }

  public static ActivityCameraNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_camera_name.
    return (ActivityCameraNameBinding)bind(component, view, R.layout.activity_camera_name);
  }
}
