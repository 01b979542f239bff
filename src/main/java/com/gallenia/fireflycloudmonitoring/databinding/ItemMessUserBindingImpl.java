/*
 * Keeps a message row's text and loading animation in step with a Message and its two
 * ObservableFields. setMessage and field changes set dirty bits and request a rebind.
 * executeBindings then re-reads mContent or mStatus only for the masks that fired, re-registers
 * observers on the current message's fields, and writes the text and the Lottie view's visibility.
 */
package com.gallenia.fireflycloudmonitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.gallenia.fireflycloudmonitoring.BR;
import com.gallenia.fireflycloudmonitoring.data.bean.Message;

import adapters.BindingAdapters;

/**
 * Binds one user message row: binding_1 userContentText shows message.mContent, binding_2
 * lottieUser is visible while the message status is 110 (waiting for the reply).
 */
public class ItemMessUserBindingImpl extends ItemMessUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final View mboundView0;
    /**
     * Bits: 0x1 message.mContent value, 0x2 message.mStatus value, 0x4 message, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemMessUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at index 0, userContentText at 1 and lottieUser at 2. These are found
        // from the views' binding tags, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMessUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for message.mContent and 1 for message.mStatus.
        super(bindingComponent, root, 2
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the binding tags on the mapped views; setRootTag afterwards records this binding
        // on the root.
        this.lottieUser.setTag(null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.userContentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so the first pass fills both the text and the
                // animation's visibility.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id the layout does not declare. A value of the wrong type throws
        // ClassCastException in its cast.
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((Message) variable);
        }
        else if (BR.onClickItem == variableId) {
            setOnClickItem((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored only; no view shows it.
     */
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }

    @Override
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x4 is in both masks, so a new message reruns both blocks and moves both observers
            // onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    /**
     * Stored only; no view uses it.
     */
    @Override
    public void setOnClickItem(@Nullable View.OnClickListener OnClickItem) {
        this.mOnClickItem = OnClickItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings.
                return onChangeMessageMContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMessageMStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageMContent(ObservableField<String> MessageMContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Reruns only the text block (mask 0xd).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageMStatus(ObservableField<Integer> MessageMStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Reruns only the visibility block (mask 0xe).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so a change during the pass sets a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Message message = mMessage;
        String messageMContentGet = null;
        boolean messageMStatusInt110 = false;

        // Example: an mContent change gives 0x1. Since 0x1 & 0xd = 0x1, the text is re-read; since
        // 0x1 & 0xe = 0, the status is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> messageMContent = null;
            if (message != null) {
                // read message.mContent
                messageMContent = message.getMContent();
            }
            // Also runs with null, which drops any observer left on a previous message's field.
            updateRegistration(0, messageMContent);
            if (messageMContent != null) {
                // read message.mContent.get()
                messageMContentGet = messageMContent.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<Integer> messageMStatus = null;
            if (message != null) {
                // read message.mStatus
                messageMStatus = message.getMStatus();
            }
            // A status other than 110, a null field and a null value all leave the flag false,
            // which hides the animation.
            updateRegistration(1, messageMStatus);
            // read message.mStatus.get() == 110; a missing value counts as 0
            messageMStatusInt110 = ViewDataBinding.safeUnbox(messageMStatus != null ? messageMStatus.get() : null) == 110;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // A null message or null content passes null, which the TextView shows as empty text.
            TextViewBindingAdapter.setText(this.userContentText, messageMContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives false whenever the 0xe block found no 110 status, including when message is
            // null.
            BindingAdapters.setVisible(this.lottieUser, messageMStatusInt110);
        }
    }
}
