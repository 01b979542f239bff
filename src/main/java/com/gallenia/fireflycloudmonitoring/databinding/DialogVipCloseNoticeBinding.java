/*
 * Declares the typed view fields and bindable variables for the VIP close-notice dialog in
 * R.layout.dialog_vip_close_notice. The views are a close image and a pay-now image, and the
 * variables are the product item, a time LiveData and the VIP view model. The setters are abstract
 * so the subclass can mark what changed and schedule a rebind, while the getters return the last
 * value stored. Each inflate path reaches inflateInternal, and each bind path reaches bind, with
 * this layout id.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.gallenia.fireflycloudmonitoring.module.mine.VipViewModel;

import java.util.Date;
import com.gallenia.fireflycloudmonitoring.R;

public abstract class DialogVipCloseNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView payNow;

  /**
   * The product shown in the dialog; the subclass reads its GoodInfo to fill the price text.
   */
  @Bindable
  protected GoodInfoWrap mItem;

  @Bindable
  protected LiveData<Date> mTime;

  /**
   * Supplies the pay-channel LiveData and the switchChannel action that the subclass uses.
   */
  @Bindable
  protected VipViewModel mVm;

  public DialogVipCloseNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView payNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.payNow = payNow;
  }

  /**
   * Null is allowed; the subclass then passes a null GoodInfo to the price adapter.
   */
  public abstract void setItem(@Nullable GoodInfoWrap item);

  @Nullable
  public GoodInfoWrap getItem() {
    return mItem;
  }

  public abstract void setTime(@Nullable LiveData<Date> time);

  @Nullable
  public LiveData<Date> getTime() {
    return mTime;
  }

  /**
   * Setting a new model makes the subclass re-read its pay channel and re-register the observer.
   */
  public abstract void setVm(@Nullable VipViewModel vm);

  @Nullable
  public VipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogVipCloseNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipCloseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipCloseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipCloseNoticeBinding>inflateInternal(inflater, R.layout.dialog_vip_close_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVipCloseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipCloseNoticeBinding>inflateInternal(inflater, R.layout.dialog_vip_close_notice, null, false, component);
  }

  public static DialogVipCloseNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipCloseNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVipCloseNoticeBinding)bind(component, view, R.layout.dialog_vip_close_notice);
  }
}
