package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Base binding for the scan screen: the camera preview, the camera controls, the code text, a
 * tutorial button and the VIP icon. It declares no variables.
 */
public abstract class ActivityScanCodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView code;
    @NonNull
    public final ImageView flashlight;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final PreviewView pvCamera;
    @NonNull
    public final RelativeLayout rlparent;
    @NonNull
    public final QMUIRoundButton tutorialBtn;
    @NonNull
    public final ImageView vip;

    public ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , TextView code
        , ImageView flashlight
        , ImageView photo
        , PreviewView pvCamera
        , RelativeLayout rlparent
        , QMUIRoundButton tutorialBtn
        , ImageView vip
    ) {
        // Each view is stored once into a final field after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.code = code;
        this.flashlight = flashlight;
        this.photo = photo;
        this.pvCamera = pvCamera;
        this.rlparent = rlparent;
        this.tutorialBtn = tutorialBtn;
        this.vip = vip;
    }

    /**
     * Inflates the layout with the default binding component.
     */
    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes activity_scan_code resolves to a subclass of this type, or
        // ClassCastException is thrown.
        return (ActivityScanCodeBinding) inflateInternal(inflater, com.gallenia.fireflycloudmonitoring.R.layout.activity_scan_code, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     */
    @NonNull
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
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
    public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The hierarchy is returned detached, with no parent layout params applied.
        return (ActivityScanCodeBinding) inflateInternal(inflater, com.gallenia.fireflycloudmonitoring.R.layout.activity_scan_code, null, false, bindingComponent);
    }

    /**
     * Binds the incoming view with the default binding component.
     */
    public static ActivityScanCodeBinding bind(@NonNull View view) {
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
    public static ActivityScanCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_scan_code hierarchy, or the cast
        // fails.
        return (ActivityScanCodeBinding) bind(bindingComponent, view, com.gallenia.fireflycloudmonitoring.R.layout.activity_scan_code);
    }
}
