/*
 * Holds typed references to the five views of the tutorial layout activity_class and provides
 * static inflate and bind entry points. Each overload that takes no component passes
 * DataBindingUtil's default component on to the deprecated overload. That overload calls
 * inflateInternal or bind with R.layout.activity_class. The concrete binding chosen for the layout
 * passes the views into the protected constructor, which stores each one once in a final field.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallenia.fireflycloudmonitoring.R;

/**
 * Binding of the tutorial page (activity_class): its top bar, the three tutorial images and the
 * description. It declares no variables.
 */
public abstract class ActivityClassBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar appToolbar;

  @NonNull
  public final ImageView class1;

  @NonNull
  public final ImageView class2;

  @NonNull
  public final ImageView class3;

  @NonNull
  public final TextView desc;

  protected ActivityClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBar appToolbar,
      ImageView class1,
      ImageView class2,
      ImageView class3,
      TextView desc) {
    // The local field count goes to ViewDataBinding unchanged; the view fields are assigned only
    // after the super constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.class1 = class1;
    this.class2 = class2;
    this.class3 = class3;
    this.desc = desc;
  }

  @NonNull
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload that inflates with no parent, so the root is not attached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. The binding still holds the views
    // of the inflated layout itself.
    return ViewDataBinding.<ActivityClassBinding>inflateInternal(inflater, R.layout.activity_class, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree gets no layout params from a container; the caller
    // must add it somewhere.
    return ViewDataBinding.<ActivityClassBinding>inflateInternal(inflater, R.layout.activity_class, null, false, component);
  }

  public static ActivityClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_class layout, because bind resolves
    // the binding class by that layout id.
    return (ActivityClassBinding)bind(component, view, R.layout.activity_class);
  }
}
