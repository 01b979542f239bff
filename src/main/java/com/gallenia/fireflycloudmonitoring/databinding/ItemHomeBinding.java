/*
 * Declares the typed binding for the item_home layout: it holds the background frame and title
 * text views plus one bindable Camera variable. Its static factories either inflate item_home or
 * bind an already inflated view. The short inflate and bind forms fill in the default binding
 * component and forward to the deprecated overloads, which do the work through ViewDataBinding.
 * The subclass supplies setItem, which stores the Camera and schedules the views to be refreshed.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallenia.fireflycloudmonitoring.R;
import com.gallenia.fireflycloudmonitoring.data.bean.Camera;

public abstract class ItemHomeBinding extends ViewDataBinding {

    @Bindable
    protected Camera mItem;
    @NonNull
    public final FrameLayout itemBg;
    @NonNull
    public final TextView itemTitle;

    public ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout itemBg, TextView itemTitle) {
        super (_bindingComponent, _root, _localFieldCount);
        this.itemBg = itemBg;
        this.itemTitle = itemTitle;
    }

    @Nullable
    public Camera getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Camera item);

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object component
    ) {
        return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root view is created without a parent's layout
        // parameters and stays detached for the caller to add.
        return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
    }

    @Deprecated
    public static ItemHomeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemHomeBinding)ViewDataBinding.bind(component, view, R.layout.item_home);
    }
}
