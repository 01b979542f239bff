package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallenia.fireflycloudmonitoring.module.main.MainActivity;
import com.gallenia.fireflycloudmonitoring.module.main.MainViewModel;

/**
 * Base binding for the main layout. It holds a fragment container and a radio group of four tab
 * buttons, plus the page and view model variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentAttachLayout;
    @NonNull
    public final RadioGroup mainRadio;
    @NonNull
    public final RadioButton mainRadioMap;
    @NonNull
    public final RadioButton mainRadioMine;
    @NonNull
    public final RadioButton mainRadioRecord;
    @NonNull
    public final RadioButton mainRadioShare;
    /**
     * Only the concrete setters assign these fields. Both may be null until a caller sets them.
     */
    @Bindable
    protected MainActivity mPage;
    @Bindable
    protected MainViewModel mViewModel;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentAttachLayout
        , RadioGroup mainRadio
        , RadioButton mainRadioMap
        , RadioButton mainRadioMine
        , RadioButton mainRadioRecord
        , RadioButton mainRadioShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentAttachLayout = fragmentAttachLayout;
        this.mainRadio = mainRadio;
        this.mainRadioMap = mainRadioMap;
        this.mainRadioMine = mainRadioMine;
        this.mainRadioRecord = mainRadioRecord;
        this.mainRadioShare = mainRadioShare;
    }

    /**
     * The subclass decides whether setting this schedules a rebind. Null is allowed.
     */
    public abstract void setPage(@Nullable MainActivity page);

    @Nullable
    public MainActivity getPage() {
        return mPage;
    }

    /**
     * The subclass decides whether setting this schedules a rebind. Null is allowed.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout with the default binding component.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes activity_main resolves to a subclass of this type, or
        // ClassCastException is thrown.
        return (ActivityMainBinding) inflateInternal(inflater, com.gallenia.fireflycloudmonitoring.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The hierarchy is returned detached, with no parent layout params applied.
        return (ActivityMainBinding) inflateInternal(inflater, com.gallenia.fireflycloudmonitoring.R.layout.activity_main, null, false, bindingComponent);
    }

    /**
     * Binds the incoming view with the default binding component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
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
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_main hierarchy.
        return (ActivityMainBinding) bind(bindingComponent, view, com.gallenia.fireflycloudmonitoring.R.layout.activity_main);
    }
}
