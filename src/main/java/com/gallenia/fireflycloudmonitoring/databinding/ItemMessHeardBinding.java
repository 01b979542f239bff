/*
 * Declares the binding for the item_mess_heard layout: one bindable image-URL string with a
 * getter, an abstract setter left to a subclass, and no view fields. The inflate and bind methods
 * pass R.layout.item_mess_heard to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallenia.fireflycloudmonitoring.R;

public abstract class ItemMessHeardBinding extends ViewDataBinding {

    /**
     * Protected so that the subclass setter can store into it; getImageUrl reads it back
     * unchanged.
     */
    @Bindable
    protected String mImageUrl;

    public ItemMessHeardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super (_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @NonNull
    public static ItemMessHeardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessHeardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessHeardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessHeardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object component
    ) {
        // Inflates with the given parent; whether the row is also added to that parent follows
        // attachToParent.
        return ViewDataBinding.<ItemMessHeardBinding>inflateInternal(inflater, R.layout.item_mess_heard, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemMessHeardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemMessHeardBinding>inflateInternal(inflater, R.layout.item_mess_heard, null, false, component);
    }

    @Deprecated
    public static ItemMessHeardBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from item_mess_heard, because
        // ViewDataBinding.bind is given that layout id to build the binding.
        return (ItemMessHeardBinding)ViewDataBinding.bind(component, view, R.layout.item_mess_heard);
    }
}
