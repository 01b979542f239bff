/*
 * Maps the live-view layout's root FrameLayout and its surface into a two-slot array, and keeps
 * the vm variable without binding it to any view. The constructor requests a full rebind, and
 * executeBindings only clears the dirty bits, because nothing in the layout depends on vm.
 * setVariable accepts only BR.vm.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallenia.fireflycloudmonitoring.R;
import com.gallenia.fireflycloudmonitoring.module.home.WatchViewModel;
import com.gallenia.fireflycloudmonitoring.BR;

/**
 * Binds the live view: the surface by id and the vm variable, which no expression reads.
 */
public class ActivityWatchBindingImpl extends ActivityWatchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; the surface takes slot 1, which the private constructor reads.
    sViewsWithIds.put(R.id.surface_view, 1);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityWatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityWatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.SurfaceView) bindings[1]
        );
    // The cast requires the layout's root element to be a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2, the full-rebind bit; the pass it triggers does nothing but clear it.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (BR.vm == variableId) {
      // Throws ClassCastException if the object passed for vm is not a WatchViewModel.
      setVm((WatchViewModel) variable);
    } else {
      variableSet = false;
    }
    // Returns false for any other id, leaving the binding unchanged.
    return variableSet;
  }

  @Override
  public void setVm(@Nullable WatchViewModel Vm) {
    // No expression of the layout reads vm, so setting it schedules no rebind.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bits makes hasPendingBindings return false again; no view is touched.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  // 0x1 vm
  // 0x2 null
  private long mDirtyFlags = 0xffffffffffffffffL;
}
