package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base binding for the guide layout. It holds that layout's two id-bearing views, and a concrete
 * subclass supplies the rebind logic.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView next;
    @NonNull
    public final ViewPager2 pager;

    public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView next
        , ViewPager2 pager
    ) {
        // The views are assigned after super so that the public fields can stay final and are set
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.next = next;
        this.pager = pager;
    }

    /**
     * Inflates the layout with the default binding component.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the process-wide default component. If none was registered, this passes null, which
        // the deprecated overload accepts.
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
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes activity_guide resolves to a subclass of this type. Pointing it at
        // another layout would throw ClassCastException.
        return (ActivityGuideBinding) inflateInternal(inflater, com.gallenia.fireflycloudmonitoring.R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the hierarchy comes back detached and
        // no parent layout params are applied.
        return (ActivityGuideBinding) inflateInternal(inflater, com.gallenia.fireflycloudmonitoring.R.layout.activity_guide, null, false, bindingComponent);
    }

    /**
     * Binds the incoming view with the default binding component.
     */
    public static ActivityGuideBinding bind(@NonNull View view) {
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
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_guide hierarchy, or the cast to this
        // type fails.
        return (ActivityGuideBinding) bind(bindingComponent, view, com.gallenia.fireflycloudmonitoring.R.layout.activity_guide);
    }
}
