/*
 * Connects a feedback form's handler object to its views: two click targets and two text fields.
 * setFeedBackHandler stores the handler, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2; either bit causes a full rewire. executeBindings points three cached
 * adapter objects at the current handler and installs them: one click listener shared by back and
 * btn, and a separate text watcher for each field. A null handler clears the click listeners and
 * leaves both fields without this binding's watchers.
 */
package com.bellazo.videochat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.activity.LW_FeedBackActivity;

/**
 * Binds FeedBackHandler as the click listener of back and btn, and as the text watcher of
 * content (onAfterTextChanged) and contact (onAfterText).
 */
public class LwActivityFeedbackBindingImpl extends LwActivityFeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There is no id map. All five slots, the root and four views, are located by tag, and the
        // constructor then clears those tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public com.bellazo.videochat.databinding.LwActivityFeedbackBindingImpl.FeedBackClickListener mFeedBackHandlerOnViewClickAndroidViewViewOnClickListener;
    /**
     * Created on the first non-null handler and kept for the binding's life. executeBindings
     * removes this exact instance from content before adding it again, so it must not be swapped
     * for a new object between rebinds.
     */
    public com.bellazo.videochat.databinding.LwActivityFeedbackBindingImpl.FeedBackContentWatcher mFeedBackHandlerOnAfterTextChangedAndroidTextTextWatcher;
    public com.bellazo.videochat.databinding.LwActivityFeedbackBindingImpl.FeedBackContactWatcher mFeedBackHandlerOnAfterTextAndroidTextTextWatcher;
    // OnClickListener
    public static class FeedBackClickListener implements android.view.View.OnClickListener{
        public com.bellazo.videochat.activity.LW_FeedBackActivity.FeedBackHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener. Otherwise it
         * returns this same instance, now pointed at the new handler.
         */
        public FeedBackClickListener setValue(com.bellazo.videochat.activity.LW_FeedBackActivity.FeedBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, which is back or btn, to the handler.
            this.value.onViewClick(arg0);
        }
    }
    // TextWatcher
    public static class FeedBackContentWatcher implements android.text.TextWatcher{
        public com.bellazo.videochat.activity.LW_FeedBackActivity.FeedBackHandler value;
        public FeedBackContentWatcher setValue(com.bellazo.videochat.activity.LW_FeedBackActivity.FeedBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void beforeTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Only afterTextChanged reaches the handler. The before and during callbacks do
            // nothing.
            this.value.onAfterTextChanged(arg0);
        }
    }
    // TextWatcher
    public static class FeedBackContactWatcher implements android.text.TextWatcher{
        public com.bellazo.videochat.activity.LW_FeedBackActivity.FeedBackHandler value;
        public FeedBackContactWatcher setValue(com.bellazo.videochat.activity.LW_FeedBackActivity.FeedBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void beforeTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Edits to contact go to onAfterText, a different handler method from the one
            // content's watcher calls.
            this.value.onAfterText(arg0);
        }
    }

    public LwActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 is the root plus the four views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LwActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots from mapBindings are 1 back, 2 content, 3 contact and 4 btn. The base constructor
        // takes them in the order back, btn, contact, content, so index 4 goes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // Clearing each view's tag removes the marker mapBindings used to locate it.
        this.back.setTag(null);
        this.btn.setTag(null);
        this.contact.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, because the rebind it requests reads them. It leaves
        // the flags at 0x2.
        invalidateAll();
    }

    @Override
    public void setFeedBackHandler(@Nullable LW_FeedBackActivity.FeedBackHandler feedBackHandler) {
        // The field is written before the dirty bit is set, so the executeBindings that follows
        // reads the new handler.
        this.mFeedBackHandler = feedBackHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 must match the id accepted in setVariable.
        notifyPropertyChanged(4);
        // Schedules executeBindings. A null handler goes through the same path and strips the
        // listeners.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset in one locked step, so a handler set while bindings run
            // marks the flags again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three adapters get the same handler even if the field changes during
        // this call.
        com.bellazo.videochat.activity.LW_FeedBackActivity.FeedBackHandler feedBackHandler = mFeedBackHandler;
        FeedBackClickListener feedBackHandlerOnViewClickListener = null;
        FeedBackContentWatcher feedBackHandlerOnAfterTextChangedTextWatcher = null;
        FeedBackContactWatcher feedBackHandlerOnAfterTextTextWatcher = null;

        // Example: flags are 0x2 after construction, and setFeedBackHandler ORs in 0x1 to give
        // 0x3. Here 0x3 & 0x3 is nonzero, so the listeners are rebuilt. After the reset, a later
        // call sees 0 and skips all work.
        if ((dirtyFlags & 0x3L) != 0) {

                // null check

                    if (feedBackHandler != null) {

                            // Adapters are made on the first non-null handler and reused
                            // afterwards, so later rebinds only swap the handler held inside them.
                            if (mFeedBackHandlerOnViewClickAndroidViewViewOnClickListener == null)
                            {
                                this.mFeedBackHandlerOnViewClickAndroidViewViewOnClickListener = (new com.bellazo.videochat.databinding.LwActivityFeedbackBindingImpl.FeedBackClickListener());
                            }
                            feedBackHandlerOnViewClickListener = this.mFeedBackHandlerOnViewClickAndroidViewViewOnClickListener.setValue(feedBackHandler);
                            if (mFeedBackHandlerOnAfterTextChangedAndroidTextTextWatcher == null)
                            {
                                this.mFeedBackHandlerOnAfterTextChangedAndroidTextTextWatcher = (new com.bellazo.videochat.databinding.LwActivityFeedbackBindingImpl.FeedBackContentWatcher());
                            }
                            feedBackHandlerOnAfterTextChangedTextWatcher = this.mFeedBackHandlerOnAfterTextChangedAndroidTextTextWatcher.setValue(feedBackHandler);
                            if (mFeedBackHandlerOnAfterTextAndroidTextTextWatcher == null)
                            {
                                this.mFeedBackHandlerOnAfterTextAndroidTextTextWatcher = (new com.bellazo.videochat.databinding.LwActivityFeedbackBindingImpl.FeedBackContactWatcher());
                            }
                            feedBackHandlerOnAfterTextTextWatcher = this.mFeedBackHandlerOnAfterTextAndroidTextTextWatcher.setValue(feedBackHandler);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // back and btn share one listener, so FeedBackHandler must tell them apart by the View
            // passed to onViewClick.
            this.back.setOnClickListener(feedBackHandlerOnViewClickListener);
            this.btn.setOnClickListener(feedBackHandlerOnViewClickListener);
            // Each watcher instance is taken off before it is added again, so a rebind never
            // registers it twice, and a null handler leaves its field without one.
            this.content.removeTextChangedListener(this.mFeedBackHandlerOnAfterTextChangedAndroidTextTextWatcher);
            if (feedBackHandlerOnAfterTextChangedTextWatcher != null) {
                this.content.addTextChangedListener(feedBackHandlerOnAfterTextChangedTextWatcher);
            }
            // Contact gets the same remove-then-add step with its own watcher instance, which
            // calls a different handler method than content's watcher.
            this.contact.removeTextChangedListener(this.mFeedBackHandlerOnAfterTextAndroidTextTextWatcher);
            if (feedBackHandlerOnAfterTextTextWatcher != null) {
                this.contact.addTextChangedListener(feedBackHandlerOnAfterTextTextWatcher);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings resets the flags, and again after
                // any handler change.
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the value rather than ORing it, so a pending 0x1 is dropped. 0x2 alone still
            // passes the 0x3 test, so the rewire still happens.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Another type under id 4 throws ClassCastException. Unknown ids return false.
        if (4 == variableId) {
            setFeedBackHandler((LW_FeedBackActivity.FeedBackHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are watched, since the local field count is 0, so this never
        // requests a rebind.
        return false;
    }

    // dirty flags: 0x1L handler changed, 0x2L invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
