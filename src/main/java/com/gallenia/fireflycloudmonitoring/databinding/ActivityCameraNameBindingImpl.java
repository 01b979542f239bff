/*
 * Concrete binding for the camera-name layout: the constructor maps the root and its three views
 * with ids into an array, hands them to the parent and marks everything dirty. With no variables
 * or observables, setVariable and onFieldChange always return false and executeBindings only
 * clears the dirty flag, so a rebind changes no view.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallenia.fireflycloudmonitoring.R;

/**
 * Binds the name-the-camera page; it has views with ids only (their clicks are set by the page).
 */
public class ActivityCameraNameBindingImpl extends ActivityCameraNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 3 must match the casts passed to super below; index 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.add, 1);
    sViewsWithIds.put(R.id.cancel, 2);
    sViewsWithIds.put(R.id.device_name, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCameraNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus three views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCameraNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
        , (android.widget.EditText) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, since executeBindings does nothing but reset it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Nonzero from construction (invalidateAll sets it to 1), so hasPendingBindings stays true until
   * the first executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
