/*
 * Declares the binding for the item_mess_doctor layout, which exposes no view fields and one
 * bindable string, the image URL. The getter returns the stored field, and the abstract setter is
 * left to a subclass. The static inflate and bind methods forward to ViewDataBinding with the
 * item_mess_doctor layout id; the short forms first fill in the default binding component.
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

public abstract class ItemMessDoctorBinding extends ViewDataBinding {

    @Bindable
    protected String mImageUrl;

    /**
     * Takes no view arguments because no view of this layout is kept as a field.
     */
    public ItemMessDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super (_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @NonNull
    public static ItemMessDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessDoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object component
    ) {
        // inflateInternal inflates R.layout.item_mess_doctor and returns its binding. A parent
        // passed with attachToParent true also receives the new row.
        return ViewDataBinding.<ItemMessDoctorBinding>inflateInternal(inflater, R.layout.item_mess_doctor, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemMessDoctorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemMessDoctorBinding>inflateInternal(inflater, R.layout.item_mess_doctor, null, false, component);
    }

    @Deprecated
    public static ItemMessDoctorBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemMessDoctorBinding)ViewDataBinding.bind(component, view, R.layout.item_mess_doctor);
    }
}
