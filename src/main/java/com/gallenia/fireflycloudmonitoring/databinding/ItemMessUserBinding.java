/*
 * Declares the binding for the item_mess_user row. The Lottie animation view and the content text
 * view are kept as final fields, and three bindable variables hold a Message, an image URL string
 * and a click listener. Getters return the stored values, and a subclass implements the abstract
 * setters that push them into the row. The static inflate and bind methods create or attach to the
 * item_mess_user layout; the forms without a component supply DataBindingUtil's default before
 * forwarding.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallenia.fireflycloudmonitoring.R;
import com.gallenia.fireflycloudmonitoring.data.bean.Message;

public abstract class ItemMessUserBinding extends ViewDataBinding {

    @Bindable
    protected String mImageUrl;
    @Bindable
    protected Message mMessage;
    @Bindable
    protected View.OnClickListener mOnClickItem;
    @NonNull
    public final LottieAnimationView lottieUser;
    @NonNull
    public final TextView userContentText;

    /**
     * The two views are assigned to final fields in the constructor, before any setter on the
     * instance can run, so code writing to lottieUser or userContentText finds them set.
     */
    public ItemMessUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView lottieUser, TextView userContentText) {
        super (_bindingComponent, _root, _localFieldCount);
        this.lottieUser = lottieUser;
        this.userContentText = userContentText;
    }

    @Nullable
    public Message getMessage() {
        return mMessage;
    }

    /**
     * Abstract, so storing the message and refreshing the row's views is up to the subclass.
     */
    public abstract void setMessage(@Nullable Message message);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public View.OnClickListener getOnClickItem() {
        return mOnClickItem;
    }

    public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

    @NonNull
    public static ItemMessUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object component
    ) {
        return ViewDataBinding.<ItemMessUserBinding>inflateInternal(inflater, R.layout.item_mess_user, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemMessUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Leaves the root detached, for callers that add it to a parent themselves.
        return ViewDataBinding.<ItemMessUserBinding>inflateInternal(inflater, R.layout.item_mess_user, null, false, component);
    }

    @Deprecated
    public static ItemMessUserBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemMessUserBinding)ViewDataBinding.bind(component, view, R.layout.item_mess_user);
    }
}
