/*
 * Gives typed access to the share-tip dialog's single ok button in R.layout.dialog_share_tip. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a
 * view that is already inflated. Overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.gallenia.fireflycloudmonitoring.R;

public abstract class DialogShareTipBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton ok;

  /**
   * ok is supplied by the subclass after it has located the view in the inflated tree.
   */
  public DialogShareTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ok = ok;
  }

  @NonNull
  public static DialogShareTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareTipBinding>inflateInternal(inflater, R.layout.dialog_share_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogShareTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareTipBinding>inflateInternal(inflater, R.layout.dialog_share_tip, null, false, component);
  }

  public static DialogShareTipBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareTipBinding)bind(component, view, R.layout.dialog_share_tip);
  }
}
