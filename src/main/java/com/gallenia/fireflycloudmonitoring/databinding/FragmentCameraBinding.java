/*
 * Gives typed access to the camera screen's views in R.layout.fragment_camera, which are four
 * TextViews and a SurfaceView. It also holds two bindable variables, the CameraFragment page and
 * the CameraViewModel. Their setters are abstract and left to a subclass, while the getters return
 * the last value stored. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallenia.fireflycloudmonitoring.module.camera.CameraFragment;
import com.gallenia.fireflycloudmonitoring.module.camera.CameraViewModel;
import com.gallenia.fireflycloudmonitoring.R;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraOpenClose;

  @NonNull
  public final TextView cameraQrCode;

  @NonNull
  public final TextView cameraStopPreview;

  @NonNull
  public final TextView cameraSwitch;

  @NonNull
  public final SurfaceView previewView;

  @Bindable
  protected CameraFragment mPage;

  @Bindable
  protected CameraViewModel mVm;

  /**
   * The five views arrive in the order cameraOpenClose, cameraQrCode, cameraStopPreview,
   * cameraSwitch, previewView. Swapping two TextView arguments would still compile but would wire
   * the wrong views.
   */
  public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraOpenClose, TextView cameraQrCode, TextView cameraStopPreview,
      TextView cameraSwitch, SurfaceView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraOpenClose = cameraOpenClose;
    this.cameraQrCode = cameraQrCode;
    this.cameraStopPreview = cameraStopPreview;
    this.cameraSwitch = cameraSwitch;
    this.previewView = previewView;
  }

  public abstract void setPage(@Nullable CameraFragment page);

  @Nullable
  public CameraFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable CameraViewModel vm);

  @Nullable
  public CameraViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is left for
    // the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
