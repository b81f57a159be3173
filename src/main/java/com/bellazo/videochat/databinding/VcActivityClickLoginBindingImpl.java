/*
 * Connects a login screen's handler as the single click listener for three text views.
 * setClickLoginHandler stores the handler, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the flags. When either bit was set, it
 * points one cached listener at the handler, or uses null for a null handler, and installs the
 * result on all three views.
 */
package com.bellazo.videochat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.activity.VC_ClickLoginActivity;

/**
 * Binds ClickLoginHandler, the layout variable "clickHandler" (id 5), as the click listener of
 * privacyBtn, agreementBtn and loginBtn.
 */
public class VcActivityClickLoginBindingImpl extends VcActivityClickLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There is no id map. All four slots, the root and three texts, are located by tag, and the
        // constructor then clears those tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public com.bellazo.videochat.databinding.VcActivityClickLoginBindingImpl.ClickLoginClickListener mClickLoginHandlerOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    public static class ClickLoginClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the current handler and is replaced on each rebind that has a non-null handler.
         */
        public com.bellazo.videochat.activity.VC_ClickLoginActivity.ClickLoginHandler value;
        public ClickLoginClickListener setValue(com.bellazo.videochat.activity.VC_ClickLoginActivity.ClickLoginHandler value) {
            this.value = value;
            // Returns null for a null handler, so the views get no listener. Otherwise it returns
            // this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks from agreementBtn, loginBtn or privacyBtn together with the view
            // that was clicked.
            this.value.onClick(arg0);
        }
    }

    public VcActivityClickLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 is the root plus the three texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public VcActivityClickLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots map as 1 privacyBtn, 2 agreementBtn and 3 loginBtn. They are reordered to the base
        // constructor's parameter order: agreementBtn, loginBtn, privacyBtn.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.agreementBtn.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyBtn.setTag(null);
        setRootTag(root);
        // Runs after all four view fields are set and leaves the flags at 0x2. The first rebind
        // therefore assigns the listeners even when no handler is set yet, in which case they are
        // null.
        invalidateAll();
    }

    @Override
    public void setClickLoginHandler(@Nullable VC_ClickLoginActivity.ClickLoginHandler clickLoginHandler) {
        // Written before the dirty bit is set, so the pending rebind reads the new handler.
        this.mClickLoginHandler = clickLoginHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 5 must match the id accepted in setVariable.
        notifyPropertyChanged(5);
        // Schedules executeBindings. Setting null follows the same path and clears the three
        // listeners.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a handler set mid-run marks
            // them again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellazo.videochat.activity.VC_ClickLoginActivity.ClickLoginHandler clickLoginHandler = mClickLoginHandler;
        ClickLoginClickListener clickLoginHandlerOnClickListener = null;

        // Example: flags are 0x2 after construction and 0x3 once a handler is set, and either
        // value passes this test. Only 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {

                // null check

                    if (clickLoginHandler != null) {

                            // One listener object per binding, made on the first non-null handler
                            // and pointed at each later handler.
                            if (mClickLoginHandlerOnClickAndroidViewViewOnClickListener == null)
                            {
                                this.mClickLoginHandlerOnClickAndroidViewViewOnClickListener = (new com.bellazo.videochat.databinding.VcActivityClickLoginBindingImpl.ClickLoginClickListener());
                            }
                            clickLoginHandlerOnClickListener = this.mClickLoginHandlerOnClickAndroidViewViewOnClickListener.setValue(clickLoginHandler);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three texts share one listener, so ClickLoginHandler must tell them apart by the
            // View passed to onClick.
            this.agreementBtn.setOnClickListener(clickLoginHandlerOnClickListener);
            this.loginBtn.setOnClickListener(clickLoginHandlerOnClickListener);
            this.privacyBtn.setOnClickListener(clickLoginHandlerOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 outright, replacing a pending 0x1. 0x2 alone still passes the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Another type under id 5 throws ClassCastException. Unknown ids return false.
        if (5 == variableId) {
            setClickLoginHandler((VC_ClickLoginActivity.ClickLoginHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so this never requests a rebind.
        return false;
    }

    // dirty flags: 0x1L handler changed, 0x2L invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
