/*
 * Declares the view holder for the fragment_message_assistant layout. It exposes a bottom
 * LinearLayout, an EditText for input, an ImageView with its LinearLayout container, a FrameLayout
 * and a RecyclerView for the message list. It also declares four bindable variables: a Message, a
 * click listener, the MessageAssistantFragemnt page and the MessageVm. Each setter is abstract and
 * must write the matching protected field, because the getters here read those fields directly.
 * The static factories either inflate the layout or bind an existing view, using DataBindingUtil's
 * default component when the caller gives none.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallenia.fireflycloudmonitoring.R;
import com.gallenia.fireflycloudmonitoring.data.bean.Message;
import com.gallenia.fireflycloudmonitoring.module.message.MessageAssistantFragemnt;
import com.gallenia.fireflycloudmonitoring.module.message.MessageVm;

public abstract class FragmentMessageAssistantBinding extends ViewDataBinding {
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

  /**
   * Filled by the subclass's setMessage; null until that is called.
   */
  @Bindable
  protected Message mMessage;

  /**
   * Listener handed to the layout through setOnclickAdd; getOnclickAdd returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected MessageAssistantFragemnt mPage;

  @Bindable
  protected MessageVm mVm;

  /**
   * Six views are passed in the same order as the fields are declared, so a subclass must keep
   * that order; two LinearLayouts sit in this list, and passing them the wrong way round would
   * still compile.
   */
  public FragmentMessageAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, EditText inputEd, ImageView ivAd,
      FrameLayout keyLayout, LinearLayout llAd, RecyclerView messList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.inputEd = inputEd;
    this.ivAd = ivAd;
    this.keyLayout = keyLayout;
    this.llAd = llAd;
    this.messList = messList;
  }

  /**
   * A subclass must store the value in mMessage, or getMessage will not reflect it.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  public abstract void setPage(@Nullable MessageAssistantFragemnt page);

  @Nullable
  public MessageAssistantFragemnt getPage() {
    return mPage;
  }

  /**
   * The view model type is shared with the doctor message screen; only the page type differs.
   */
  public abstract void setVm(@Nullable MessageVm vm);

  @Nullable
  public MessageVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMessageAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_message_assistant under root; attachToRoot decides whether the new tree is
    // added to root.
    return ViewDataBinding.<FragmentMessageAssistantBinding>inflateInternal(inflater, R.layout.fragment_message_assistant, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment, giving a view tree that stands alone.
    return ViewDataBinding.<FragmentMessageAssistantBinding>inflateInternal(inflater, R.layout.fragment_message_assistant, null, false, component);
  }

  public static FragmentMessageAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for an inflated fragment_message_assistant view to this type.
    return (FragmentMessageAssistantBinding)bind(component, view, R.layout.fragment_message_assistant);
  }
}
