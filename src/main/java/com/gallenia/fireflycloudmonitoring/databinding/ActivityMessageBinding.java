package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallenia.fireflycloudmonitoring.data.bean.Message;
import com.gallenia.fireflycloudmonitoring.module.message.MessageActivity;
import com.gallenia.fireflycloudmonitoring.module.message.MessageVm;

/**
 * Base binding for the message screen. It holds the input bar, ad area, message list and title,
 * plus four bindable variables.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final EditText inputEd;
    @NonNull
    public final ImageView ivAd;
    @NonNull
    public final FrameLayout keyLayout;
    @NonNull
    public final LinearLayout llAd;
    @NonNull
    public final RecyclerView messList;
    @NonNull
    public final TextView tvTitle;
    /**
     * These fields are assigned only through the abstract setters, and each may be null.
     */
    @Bindable
    protected Message mMessage;
    @Bindable
    protected View.OnClickListener mOnclickAdd;
    @Bindable
    protected MessageActivity mPage;
    @Bindable
    protected MessageVm mVm;

    /**
     * Every view reference passed in is stored once into a final field.
     */
    public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout
        , EditText inputEd
        , ImageView ivAd
        , FrameLayout keyLayout
        , LinearLayout llAd
        , RecyclerView messList
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.inputEd = inputEd;
        this.ivAd = ivAd;
        this.keyLayout = keyLayout;
        this.llAd = llAd;
        this.messList = messList;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass decides whether this schedules a rebind. Null clears the message.
     */
    public abstract void setMessage(@Nullable Message message);

    @Nullable
    public Message getMessage() {
        return mMessage;
    }

    /**
     * A null listener is accepted.
     */
    public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

    @Nullable
    public View.OnClickListener getOnclickAdd() {
        return mOnclickAdd;
    }

    /**
     * The subclass decides whether this schedules a rebind.
     */
    public abstract void setPage(@Nullable MessageActivity page);

    @Nullable
    public MessageActivity getPage() {
        return mPage;
    }

    /**
     * The subclass decides whether this schedules a rebind.
     */
    public abstract void setVm(@Nullable MessageVm vm);

    @Nullable
    public MessageVm getVm() {
        return mVm;
    }

    /**
     * Inflates the layout with the default binding component.
     */
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component; the deprecated overload accepts a null component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view hierarchy from the specified xml resource.
     * This new hierarchy may be added into an existing ViewGroup.
     *
     * @param inflater  The LayoutInflater object used to inflate
     *                  the XML layout resource.
     * @param root  Optional view to be the parent for the generated hierarchy.
     * @param attachToRoot  Whether the root argument should be the parent of the
     *                      inflated XML layout resource.
     * @param bindingComponent  The bindings to use.
     */
    @Deprecated
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes activity_message resolves to a subclass of this type, or
        // ClassCastException is thrown.
        return (ActivityMessageBinding) inflateInternal(inflater, com.gallenia.fireflycloudmonitoring.R.layout.activity_message, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     */
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent.
     *
     * @param inflater  The LayoutInflater object used to inflate
     *                  the XML layout resource.
     * @param bindingComponent  The bindings to use.
     */
    @Deprecated
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The hierarchy is returned detached, with no parent layout params applied.
        return (ActivityMessageBinding) inflateInternal(inflater, com.gallenia.fireflycloudmonitoring.R.layout.activity_message, null, false, bindingComponent);
    }

    /**
     * Binds the incoming view with the default binding component.
     */
    public static ActivityMessageBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the incoming view and returns an instance to access the
     * {@link View}s with IDs in the layout.
     *
     * @param view The root view of the inflated layout.
     * @param bindingComponent The bindings to use.
     */
    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_message hierarchy.
        return (ActivityMessageBinding) bind(bindingComponent, view, com.gallenia.fireflycloudmonitoring.R.layout.activity_message);
    }
}
