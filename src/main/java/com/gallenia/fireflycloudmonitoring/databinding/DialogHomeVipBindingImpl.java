/*
 * Fills the dialog binding from a four-slot mapping: the root in slot 0, and the back, close and
 * content views in slots 1 to 3, matching sViewsWithIds. With no variables and no expressions, its
 * rebind cycle only sets and clears a single full-rebind bit.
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
 * Binds the home member dialog; it has views with ids only and nothing to bind.
 */
public class DialogHomeVipBindingImpl extends DialogHomeVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indexes the private constructor passes to the super constructor.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.dialog_entity_close, 2);
    sViewsWithIds.put(R.id.home_vip_fragment, 3);
  }

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogHomeVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogHomeVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Tags root with this binding so that bind can find it on that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single full-rebind bit, which keeps hasPendingBindings true until the next
        // pass.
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
    // No view is updated; clearing the bit ends the pending rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
