/*
 * Declares the view holder for the fragment_mine layout, which exposes sixteen views: a plain
 * View, five FrameLayouts, seven TextViews, an ImageView background and a QMUIRadiusImageView. It
 * also declares two bindable variables, the MineFragment page and the MineViewModel. Unlike the
 * other bindings, the model's variable is named viewModel rather than vm, so its setter and getter
 * are setViewModel and getViewModel. The setters are abstract, and the getters read the protected
 * fields that a subclass writes. The static factories inflate the layout or bind an existing view,
 * using DataBindingUtil's default component when none is supplied.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallenia.fireflycloudmonitoring.R;
import com.gallenia.fireflycloudmonitoring.module.mine.MineFragment;
import com.gallenia.fireflycloudmonitoring.module.mine.MineViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View buyNow;

  @NonNull
  public final TextView mineBottomTitle;

  /**
   * mineItem1 to mineItem5 are five FrameLayouts with the same type, told apart only by their
   * place in the constructor call.
   */
  @NonNull
  public final FrameLayout mineItem1;

  @NonNull
  public final FrameLayout mineItem2;

  @NonNull
  public final FrameLayout mineItem3;

  @NonNull
  public final FrameLayout mineItem4;

  @NonNull
  public final FrameLayout mineItem5;

  /**
   * The four numbered card TextViews likewise depend on being passed in the right order.
   */
  @NonNull
  public final TextView mineVipCard1;

  @NonNull
  public final TextView mineVipCard2;

  @NonNull
  public final TextView mineVipCard3;

  @NonNull
  public final TextView mineVipCard4;

  @NonNull
  public final ImageView mineVipCardBg;

  /**
   * Uses the QMUI radius image view instead of a plain ImageView, so its corner-radius API is
   * available.
   */
  @NonNull
  public final QMUIRadiusImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipCardMore;

  @NonNull
  public final TextView vipCardTitle;

  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The sixteen views arrive in alphabetical order of field name. Eight parameters are TextViews
   * and five are FrameLayouts, so passing two of them the wrong way round compiles but binds the
   * wrong view.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buyNow, TextView mineBottomTitle, FrameLayout mineItem1, FrameLayout mineItem2,
      FrameLayout mineItem3, FrameLayout mineItem4, FrameLayout mineItem5, TextView mineVipCard1,
      TextView mineVipCard2, TextView mineVipCard3, TextView mineVipCard4, ImageView mineVipCardBg,
      QMUIRadiusImageView userHead, TextView userName, TextView vipCardMore,
      TextView vipCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNow = buyNow;
    this.mineBottomTitle = mineBottomTitle;
    this.mineItem1 = mineItem1;
    this.mineItem2 = mineItem2;
    this.mineItem3 = mineItem3;
    this.mineItem4 = mineItem4;
    this.mineItem5 = mineItem5;
    this.mineVipCard1 = mineVipCard1;
    this.mineVipCard2 = mineVipCard2;
    this.mineVipCard3 = mineVipCard3;
    this.mineVipCard4 = mineVipCard4;
    this.mineVipCardBg = mineVipCardBg;
    this.userHead = userHead;
    this.userName = userName;
    this.vipCardMore = vipCardMore;
    this.vipCardTitle = vipCardTitle;
  }

  /**
   * The subclass stores the page in mPage; getPage returns null until this runs.
   */
  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  /**
   * Here the implementation writes mViewModel, which getViewModel reads.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine into root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, as used by the overload that takes only an inflater.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for an inflated fragment_mine view to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
