/*
 * Typed binding for the dialog_rewad layout that hands callers three views: the close ImageView
 * and the two QMUIRoundButton fields rewardBtn and rewardVip. The subclass constructor passes them
 * in from its mapped-view array, and because the fields are final they keep those views for the
 * binding's lifetime. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them route to ViewDataBinding with
 * R.layout.dialog_rewad.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallenia.fireflycloudmonitoring.R;

/**
 * Binding of the reward-ad dialog (dialog_rewad): close, the reward button (its text counts down)
 * and the member button. It declares no variables.
 */
public abstract class DialogRewadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final QMUIRoundButton rewardBtn;

  @NonNull
  public final QMUIRoundButton rewardVip;

  /**
   * Views arrive in the order close, rewardBtn, rewardVip, matching slots 1, 2 and 3 in the
   * implementation's id map.
   */
  protected DialogRewadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      QMUIRoundButton rewardBtn,
      QMUIRoundButton rewardVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rewardBtn = rewardBtn;
    this.rewardVip = rewardVip;
  }

  @NonNull
  public static DialogRewadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewadBinding>inflateInternal(inflater, R.layout.dialog_rewad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRewadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and not attached, so the caller adds binding.getRoot()
    // wherever it shows the dialog.
    return ViewDataBinding.<DialogRewadBinding>inflateInternal(inflater, R.layout.dialog_rewad, null, false, component);
  }

  public static DialogRewadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // dialog_rewad.
    return (DialogRewadBinding)bind(component, view, R.layout.dialog_rewad);
  }
}
