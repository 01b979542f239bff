/*
 * Declares the binding for the item_mess_ai row. Six views from that layout are exposed as final
 * fields, and four bindable variables carry a Message, an image URL, a current-time string and a
 * click listener. Getters return the stored fields, while the abstract setters, implemented by a
 * subclass, decide how a new value reaches the views. The static inflate and bind methods create
 * or attach to item_mess_ai; the short forms supply the default binding component before
 * forwarding to the deprecated overloads.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallenia.fireflycloudmonitoring.R;
import com.gallenia.fireflycloudmonitoring.data.bean.Message;

public abstract class ItemMessAiBinding extends ViewDataBinding {

    @Bindable
    protected String mCurrentTime;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected Message mMessage;
    /**
     * Stored like the other variables. Which view receives it, if any, depends on the subclass's
     * setOnClickItem and its binding pass.
     */
    @Bindable
    protected View.OnClickListener mOnClickItem;
    @NonNull
    public final FrameLayout aiContentLayout;
    @NonNull
    public final TextView aiContentText;
    @NonNull
    public final ImageView imageAi;
    @NonNull
    public final ImageView loading;
    @NonNull
    public final LottieAnimationView lottieAi;
    @NonNull
    public final RelativeLayout messageContent;

    /**
     * The view arguments arrive in the order in which the subclass casts them from its mapped
     * bindings array. Each is kept as a final field so that callers can reach the views directly
     * without a lookup.
     */
    public ItemMessAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout aiContentLayout, TextView aiContentText, ImageView imageAi, ImageView loading,
        LottieAnimationView lottieAi, RelativeLayout messageContent) {
        super (_bindingComponent, _root, _localFieldCount);
        this.aiContentLayout = aiContentLayout;
        this.aiContentText = aiContentText;
        this.imageAi = imageAi;
        this.loading = loading;
        this.lottieAi = lottieAi;
        this.messageContent = messageContent;
    }

    @Nullable
    public String getCurrentTime() {
        return mCurrentTime;
    }

    public abstract void setCurrentTime(@Nullable String currentTime);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public Message getMessage() {
        return mMessage;
    }

    public abstract void setMessage(@Nullable Message message);

    @Nullable
    public View.OnClickListener getOnClickItem() {
        return mOnClickItem;
    }

    public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

    @NonNull
    public static ItemMessAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the binding for a view already inflated from item_mess_ai. The cast in the
     * deprecated overload assumes the view came from that layout.
     */
    public static ItemMessAiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object component
    ) {
        return ViewDataBinding.<ItemMessAiBinding>inflateInternal(inflater, R.layout.item_mess_ai, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemMessAiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemMessAiBinding>inflateInternal(inflater, R.layout.item_mess_ai, null, false, component);
    }

    @Deprecated
    public static ItemMessAiBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemMessAiBinding)ViewDataBinding.bind(component, view, R.layout.item_mess_ai);
    }
}
