/*
 * Gives typed access to the scan dialog's views from R.layout.dialog_scan_bottom: a close image
 * and a reward button. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the two bind overloads wrap a view that is already inflated. The overloads that
 * take no component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * locates the views and fills the fields through the constructor.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.gallenia.fireflycloudmonitoring.R;

public abstract class DialogScanBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final QMUIRoundButton rewardBtn;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the subclass watches.
   */
  public DialogScanBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, QMUIRoundButton rewardBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rewardBtn = rewardBtn;
  }

  @NonNull
  public static DialogScanBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument inflate with a null parent and no attach, so the root view
    // gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanBottomBinding>inflateInternal(inflater, R.layout.dialog_scan_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogScanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScanBottomBinding>inflateInternal(inflater, R.layout.dialog_scan_bottom, null, false, component);
  }

  public static DialogScanBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScanBottomBinding)bind(component, view, R.layout.dialog_scan_bottom);
  }
}
