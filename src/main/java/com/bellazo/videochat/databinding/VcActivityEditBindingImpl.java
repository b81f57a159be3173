/*
 * Wires one EditHandler into the click listeners of four views of an inflated layout, and tracks
 * when that wiring must be redone. The constructor takes views out of the layout by slot index
 * through mapBindings, passes them to the base binding, and calls invalidateAll so the first pass
 * runs. setEditHandler, or setVariable with id 7, stores the handler, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads and clears mDirtyFlags under the object's lock,
 * and when either bit is set it gives the views a reused EditClickListener or null. mDirtyFlags is
 * the state that the setters, hasPendingBindings and executeBindings share.
 */
package com.bellazo.videochat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.activity.VC_EditActivity;
import com.yuwan.hetao.R;

/**
 * Binds EditHandler as the shared click listener of back, ageRl, cityRl and signRl.
 */
public class VcActivityEditBindingImpl extends VcActivityEditBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 10 are found by id. sexText and ageText carry the ids sex and age, which
        // VC_EditActivity.select switches on.
        sViewsWithIds.put(R.id.headPhotoView, 5);
        sViewsWithIds.put(R.id.nickText, 6);
        sViewsWithIds.put(R.id.sex, 7);
        sViewsWithIds.put(R.id.age, 8);
        sViewsWithIds.put(R.id.cityText, 9);
        sViewsWithIds.put(R.id.signText, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public com.bellazo.videochat.databinding.VcActivityEditBindingImpl.EditClickListener mEditHandlerOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    public static class EditClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to. Each binding keeps one instance of this listener
         * and points it at a new handler on each rebind, instead of allocating a new listener.
         */
        public com.bellazo.videochat.activity.VC_EditActivity.EditHandler value;
        public EditClickListener setValue(com.bellazo.videochat.activity.VC_EditActivity.EditHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Throws NullPointerException if value is null. executeBindings only installs this
            // listener after setValue has been given a non-null handler.
            this.value.onClick(arg0);
        }
    }

    public VcActivityEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 11 must exceed the highest slot index used, which is 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public VcActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each slot is cast to the type the base class expects, so a layout that puts another view
        // type at a slot fails here with ClassCastException. A local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that the layout carried so that mapBindings could find these
        // views.
        this.ageRl.setTag(null);
        this.back.setTag(null);
        this.cityRl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signRl.setTag(null);
        setRootTag(root);
        // Field initialisers have just set mDirtyFlags to all ones. invalidateAll replaces that
        // with 0x2, which still passes the 0x3 mask. The first executeBindings therefore sets the
        // listeners even if no handler is ever given, leaving them null.
        invalidateAll();
    }

    @Override
    public void setEditHandler(@Nullable VC_EditActivity.EditHandler editHandler) {
        // The field is written outside the lock, and only the dirty bit is guarded.
        // executeBindings uses whichever handler is current when it runs.
        this.mEditHandler = editHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 7 must match the id accepted in setVariable.
        notifyPropertyChanged(7);
        // requestRebind asks the library to run executeBindings later. It does not bind inline.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The setters use the same lock. A handler set while this pass runs raises a new bit
            // that the next pass sees, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellazo.videochat.activity.VC_EditActivity.EditHandler editHandler = mEditHandler;
        EditClickListener editHandlerOnClickListener = null;

        // Example: after setEditHandler(h) the flags are 0x1, and 0x1 & 0x3 = 1, so the listener
        // is rebuilt. With flags 0, nothing below runs and the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                // null check

                    if (editHandler != null) {

                            if (mEditHandlerOnClickAndroidViewViewOnClickListener == null)
                            {
                                this.mEditHandlerOnClickAndroidViewViewOnClickListener = (new com.bellazo.videochat.databinding.VcActivityEditBindingImpl.EditClickListener());
                            }
                            // Views that already hold the cached listener follow the new handler
                            // as soon as setValue runs.
                            editHandlerOnClickListener = this.mEditHandlerOnClickAndroidViewViewOnClickListener.setValue(editHandler);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one listener, so EditHandler must tell them apart by the View
            // passed to onClick.
            this.ageRl.setOnClickListener(editHandlerOnClickListener);
            this.back.setOnClickListener(editHandlerOnClickListener);
            this.cityRl.setOnClickListener(editHandlerOnClickListener);
            this.signRl.setOnClickListener(editHandlerOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, counts as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any 0x1 bit is dropped. executeBindings tests
            // both bits with one mask, so the outcome is the same.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Another type under id 7 throws ClassCastException. Unknown ids return false.
        if (7 == variableId) {
            setEditHandler((VC_EditActivity.EditHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered with the base class, so there is never a field
        // change to react to.
        return false;
    }

    // dirty flags: 0x1L handler changed, 0x2L invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
