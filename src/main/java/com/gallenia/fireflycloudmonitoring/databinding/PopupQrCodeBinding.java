/*
 * Typed binding for the popup_qr_code layout. Its only exposed view is qrCodeView, assigned once
 * in the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.popup_qr_code, and bind wraps a view that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for the QR code popup. It exposes only the image view the QR bitmap goes into and
 * declares no variables.
 */
public abstract class PopupQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrCodeView;

  /**
   * PopupQrCodeBindingImpl passes 0 for _localFieldCount because nothing is observed.
   */
  public PopupQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeView = qrCodeView;
  }

  @NonNull
  public static PopupQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupQrCodeBinding>inflateInternal(inflater, R.layout.popup_qr_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places binding.getRoot() in the
    // popup.
    return ViewDataBinding.<PopupQrCodeBinding>inflateInternal(inflater, R.layout.popup_qr_code, null, false, component);
  }

  public static PopupQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // popup_qr_code.
    return (PopupQrCodeBinding)bind(component, view, R.layout.popup_qr_code);
  }
}
