/*
 * Binds the fragment_share views to a ShareFragment, giving two ImageViews click handlers that
 * call back into the page. setPage stores the fragment, sets a dirty bit and requests a rebind.
 * executeBindings later takes a snapshot of the bits and clears them under the object lock. When
 * the page or full-rebind bit is set, it wraps the fragment in two reusable Function0 handlers and
 * hands them to BindingAdapters.setOnClick. The first handler calls PermissionRequester with a
 * ShareLogoSaveAction, and the second shows a TipDialog.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.permission.PermissionRequester;
import com.gallenia.fireflycloudmonitoring.module.home.HomeViewModel;
import com.gallenia.fireflycloudmonitoring.module.share.ManualPermissionTipAction;
import com.gallenia.fireflycloudmonitoring.module.share.ShareLogoSaveAction;
import com.gallenia.fireflycloudmonitoring.module.share.ShareTipDialogConfigurer;
import com.gallenia.fireflycloudmonitoring.module.share.ShareFragment;
import com.rainy.dialog.TipDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.gallenia.fireflycloudmonitoring.BR;

public class FragmentShareBindingImpl extends FragmentShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes and no id map, so mapBindings finds all three views through their
    // binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  // click handlers, reused across rebinds
  private FragmentShareBindingImpl.Function0Impl mPageOnClickSaveKotlinJvmFunctionsFunction0;

  private FragmentShareBindingImpl.Function0Impl1 mPageOnClickSweepKotlinJvmFunctionsFunction0;

  // Save click: asks for storage permission before saving
  public static class Function0Impl implements Function0<Unit>{
      /**
       * The fragment this handler calls into; setValue replaces it on each rebind that has a
       * non-null page.
       */
      private ShareFragment value;
      @Override
      public Unit invoke() {
          ShareFragment value = this.value;
          PermissionRequester.request(value, "android.permission.WRITE_EXTERNAL_STORAGE",
                  "\u4e3a\u4e86\u5b9e\u73b0\u4e0b\u8f7d\u529f\u80fd\uff0c\u9700\u8981\u9700\u8981\u83b7\u53d6\u60a8\u7684\u5b58\u50a8\u6743\u9650\uff0c\u60a8\u5982\u679c\u62d2\u7edd\u8be5\u6743\u9650\uff0c\u5c06\u65e0\u6cd5\u4f7f\u7528\u6b64\u529f\u80fd",
                  "\u60a8\u62d2\u7edd\u4e86\u5b58\u50a8\u6743\u9650\uff0c\u65e0\u6cd5\u4f7f\u7528\u6b64\u529f\u80fd",
                  new ManualPermissionTipAction(value), new ShareLogoSaveAction(value));
          // Java returns null in place of Kotlin's Unit instance, so callers of invoke get null
          // back.
          return null;
      }

      public FragmentShareBindingImpl.Function0Impl setValue(ShareFragment value) {
          this.value = value;
          // Returning null for a null fragment would yield a null handler, but executeBindings
          // only calls this with a non-null page.
          return value == null ? null : this;
      }
  }
  // Sweep click: shows a tip dialog
  public static class Function0Impl1 implements Function0<Unit>{
      private ShareFragment value;
      @Override
      public Unit invoke() {
          ShareFragment value = this.value;
          TipDialog.create(new ShareTipDialogConfigurer(value)).show(value);
          return null;
      }

      public FragmentShareBindingImpl.Function0Impl1 setValue(ShareFragment value) {
          this.value = value;
          return value == null ? null : this;
      }
  }
  // bit 1 (0x2L): page, bit 2 (0x4L): full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array: slot 0 holds the root FrameLayout and slots 1 and 2
    // hold the two ImageViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing in this layout is observed, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The tags were only needed for mapBindings to locate the views, so they are cleared once the
    // views are held in fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings with the full-rebind bit, so setOnClick runs even if
    // setPage is never called; with no page, both handlers passed are null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: any pending bits are replaced by 0x4, which
        // executeBindings treats as covering everything.
        mDirtyFlags = 0x4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The ids must match the ones the setters notify. An unrecognised id returns false.
      if (BR.vm == variableId) {
        // The cast throws ClassCastException if an object other than a HomeViewModel is passed
        // under BR.vm.
        setVm((HomeViewModel) variable);
      }
      else if (BR.page == variableId) {
        setPage((ShareFragment) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setPage(@Nullable ShareFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      // Only executeBindings clears bit 0x2; repeated setPage calls before it runs just leave the
      // bit set.
      mDirtyFlags |= 0x2L;
    }
    // Notifies with BR.page, the same id setVariable routes to setPage.
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  public void setVm(@Nullable HomeViewModel Vm) {
    // Only stores the value for getVm: no dirty bit is set, no rebind is requested, and
    // executeBindings never reads mVm.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The copy and clear happen under one lock, so a setPage racing with this call either lands in
    // this snapshot or leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShareFragment page = mPage;
    FragmentShareBindingImpl.Function0Impl pageOnClickSaveKotlinJvmFunctionsFunction0 = null;
    FragmentShareBindingImpl.Function0Impl1 pageOnClickSweepKotlinJvmFunctionsFunction0 = null;

    // For example, after setPage the snapshot is 0x2, and 0x2 & 0x6 = 0x2, so the handlers are
    // refreshed; 0x4 from invalidateAll passes the same way. A null page skips this block and
    // leaves both handlers null.
    if ((dirtyFlags & 0x6L) != 0
        && (page) != null) {
      // Each handler object is created once and afterwards only has its fragment swapped, so later
      // rebinds hand the same listener instance to setOnClick.
      pageOnClickSaveKotlinJvmFunctionsFunction0 = ((mPageOnClickSaveKotlinJvmFunctionsFunction0 == null) ? (mPageOnClickSaveKotlinJvmFunctionsFunction0 = new Function0Impl()) : mPageOnClickSaveKotlinJvmFunctionsFunction0).setValue(page);
      pageOnClickSweepKotlinJvmFunctionsFunction0 = ((mPageOnClickSweepKotlinJvmFunctionsFunction0 == null) ? (mPageOnClickSweepKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mPageOnClickSweepKotlinJvmFunctionsFunction0).setValue(page);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Runs even when the page is null, passing null handlers to the adapter.
      BindingAdapters.setOnClick(this.mboundView1, pageOnClickSaveKotlinJvmFunctionsFunction0);
      BindingAdapters.setOnClick(this.mboundView2, pageOnClickSweepKotlinJvmFunctionsFunction0);
    }
  }
}
