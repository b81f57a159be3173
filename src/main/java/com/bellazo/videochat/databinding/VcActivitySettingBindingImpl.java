/*
 * Wires one SettingHandler into the click listeners of seven views of an inflated layout, among
 * them back, logout, exit and rlComplain. mapBindings fills nine slots: the root, the seven
 * clickable views, and versionText, which is found by id. setSettingHandler, or setVariable with
 * id 10, stores the handler, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings
 * reads and clears those flags under the object's lock, then gives the seven views the cached
 * SettingClickListener or null. versionText is passed to the base class but gets no binding here.
 */
package com.bellazo.videochat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.activity.VC_SettingActivity;
import com.yuwan.hetao.R;

/**
 * Binds SettingHandler as the shared click listener of back, privacy, agreement, feedback,
 * logout, exit and rlComplain.
 */
public class VcActivitySettingBindingImpl extends VcActivitySettingBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 8 is found by id. Slots 0 to 7 are the root and the seven views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.versionText, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public com.bellazo.videochat.databinding.VcActivitySettingBindingImpl.SettingClickListener mSettingHandlerOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    public static class SettingClickListener implements android.view.View.OnClickListener{
        /**
         * Handler the clicks are forwarded to. A single listener instance serves all seven views
         * and is pointed at a new handler on each rebind.
         */
        public com.bellazo.videochat.activity.VC_SettingActivity.SettingHandler value;
        public SettingClickListener setValue(com.bellazo.videochat.activity.VC_SettingActivity.SettingHandler value) {
            this.value = value;
            // Returns null for a null handler, so the views are given a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes value is non-null. executeBindings only installs this listener after a
            // non-null setValue.
            this.value.onClick(arg0);
        }
    }

    public VcActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 9 must exceed the highest slot index used, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public VcActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, privacy from
        // slot 3 comes first and versionText from slot 8 comes last. Each cast throws
        // ClassCastException if the layout holds another type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that let mapBindings find the seven clickable views. versionText
        // is found by id and is not touched.
        this.agreement.setTag(null);
        this.back.setTag(null);
        this.exit.setTag(null);
        this.feedback.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacy.setTag(null);
        this.rlComplain.setTag(null);
        setRootTag(root);
        // Field initialisers have set mDirtyFlags to all ones. invalidateAll stores 0x2 instead,
        // which passes the 0x3 mask, so the first executeBindings always sets the seven listeners,
        // to null when no handler has been given.
        invalidateAll();
    }

    @Override
    public void setSettingHandler(@Nullable VC_SettingActivity.SettingHandler settingHandler) {
        // The handler field is written outside the lock. Only the dirty bit below is synchronised.
        this.mSettingHandler = settingHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 10 must match the id accepted in setVariable.
        notifyPropertyChanged(10);
        // Queues executeBindings through the library rather than binding inside this setter.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setter call during this pass
            // leaves a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        com.bellazo.videochat.activity.VC_SettingActivity.SettingHandler settingHandler = mSettingHandler;
        SettingClickListener settingHandlerOnClickListener = null;

        // Example: flags 0x2 after construction give 0x2 & 0x3 = 2, so this runs. With
        // settingHandler null, all seven views get null.
        if ((dirtyFlags & 0x3L) != 0) {

                // null check

                    if (settingHandler != null) {

                            if (mSettingHandlerOnClickAndroidViewViewOnClickListener == null)
                            {
                                // Built once, on the first pass with a non-null handler, and
                                // reused on later passes.
                                this.mSettingHandlerOnClickAndroidViewViewOnClickListener = (new com.bellazo.videochat.databinding.VcActivitySettingBindingImpl.SettingClickListener());
                            }
                            // Views that already hold this instance follow the new handler as soon
                            // as setValue runs.
                            settingHandlerOnClickListener = this.mSettingHandlerOnClickAndroidViewViewOnClickListener.setValue(settingHandler);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views share one listener, so SettingHandler must tell them apart by the
            // View passed to onClick.
            this.agreement.setOnClickListener(settingHandlerOnClickListener);
            this.back.setOnClickListener(settingHandlerOnClickListener);
            this.exit.setOnClickListener(settingHandlerOnClickListener);
            this.feedback.setOnClickListener(settingHandlerOnClickListener);
            this.logout.setOnClickListener(settingHandlerOnClickListener);
            this.privacy.setOnClickListener(settingHandlerOnClickListener);
            this.rlComplain.setOnClickListener(settingHandlerOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit still set means a binding pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags, dropping any 0x1. That makes no difference because
            // executeBindings tests both bits with one mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Another type under id 10 throws ClassCastException. Unknown ids return false.
        if (10 == variableId) {
            // A null value is accepted and clears the seven listeners on the next pass.
            setSettingHandler((VC_SettingActivity.SettingHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observable field ever reports here.
        return false;
    }

    // dirty flags: 0x1L handler changed, 0x2L invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
