/*
 * Declares the view holder for the fragment_code layout, which exposes its QMUITopBar, and offers
 * static factories that inflate that layout or bind a view already inflated. The inflate and bind
 * forms that take no component fetch DataBindingUtil's default component and pass on to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with the
 * fragment_code layout id.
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
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class FragmentCodeBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar appToolbar;

  /**
   * The subclass passes in the toolbar it located in the inflated tree; the field is final and is
   * never reassigned.
   */
  public FragmentCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBar appToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root may be null, as in the
    // overload below, which also passes false.
    return ViewDataBinding.<FragmentCodeBinding>inflateInternal(inflater, R.layout.fragment_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeBinding>inflateInternal(inflater, R.layout.fragment_code, null, false, component);
  }

  public static FragmentCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from fragment_code and narrows the result to this
    // type.
    return (FragmentCodeBinding)bind(component, view, R.layout.fragment_code);
  }
}
