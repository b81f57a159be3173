/*
 * Wires one FillHandler into the click listeners of eight views of an inflated layout, among them
 * back, the boyBtn and girlBtn pair, and btn. mapBindings collects views into fifteen slots. The
 * three-argument constructor hands fourteen of them to the base class, keeps slot 0 as
 * mboundView0, and calls invalidateAll so a first binding pass is due. setFillHandler, or
 * setVariable with id 6, stores the handler, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears mDirtyFlags under the object's lock, then gives all eight views either the
 * cached FillClickListener or null.
 */
package com.bellazo.videochat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.activity.VC_FillInformationActivity;
import com.yuwan.hetao.R;

/**
 * Binds FillHandler as the shared click listener of back, boyBtn, girlBtn, head, nick, city,
 * birth and btn.
 */
public class VcActivityFillInformationBindingImpl extends VcActivityFillInformationBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 14 are found by id. Slots 0 to 8 are the root and the eight views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.boyView, 9);
        sViewsWithIds.put(R.id.girlView, 10);
        sViewsWithIds.put(R.id.headView, 11);
        sViewsWithIds.put(R.id.nickView, 12);
        sViewsWithIds.put(R.id.cityView, 13);
        sViewsWithIds.put(R.id.birthView, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public com.bellazo.videochat.databinding.VcActivityFillInformationBindingImpl.FillClickListener mFillHandlerOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    public static class FillClickListener implements android.view.View.OnClickListener{
        /**
         * Handler the clicks are forwarded to. This one instance is shared by all eight views and
         * is pointed at a new handler on each rebind.
         */
        public com.bellazo.videochat.activity.VC_FillInformationActivity.FillHandler value;
        public FillClickListener setValue(com.bellazo.videochat.activity.VC_FillInformationActivity.FillHandler value) {
            this.value = value;
            // A null handler yields a null listener, which the caller passes directly to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes value is non-null. executeBindings only installs this listener after a
            // non-null setValue.
            this.value.onClick(arg0);
        }
    }

    public VcActivityFillInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 15 must exceed the highest slot index used, which is 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public VcActivityFillInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The order of arguments follows the base constructor, not the slot order. For example,
        // birthView in slot 14 is the third argument. Each cast fails with ClassCastException if
        // the layout holds another view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that let mapBindings find the clickable views. The six views
        // found by id in slots 9 to 14 keep their tags.
        this.back.setTag(null);
        this.birth.setTag(null);
        this.boyBtn.setTag(null);
        this.btn.setTag(null);
        this.city.setTag(null);
        this.girlBtn.setTag(null);
        this.head.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nick.setTag(null);
        setRootTag(root);
        // Runs after field initialisers set mDirtyFlags to all ones. It overwrites them with 0x2,
        // which passes the 0x3 mask, so the first executeBindings always sets the eight listeners,
        // to null if no handler has been given.
        invalidateAll();
    }

    @Override
    public void setFillHandler(@Nullable VC_FillInformationActivity.FillHandler fillHandler) {
        // Only the dirty bit below is guarded by the lock. The handler field itself is written
        // without it.
        this.mFillHandler = fillHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 6 must match the id accepted in setVariable.
        notifyPropertyChanged(6);
        // Defers the work: executeBindings runs later through the library, not inside this setter.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter call during
            // this pass leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so every view in this pass receives a listener built from the same
        // handler.
        com.bellazo.videochat.activity.VC_FillInformationActivity.FillHandler fillHandler = mFillHandler;
        FillClickListener fillHandlerOnClickListener = null;

        // Example: flags 0x2 after construction give 0x2 & 0x3 = 2, so this block runs. With
        // fillHandler null, the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                // null check

                    if (fillHandler != null) {

                            if (mFillHandlerOnClickAndroidViewViewOnClickListener == null)
                            {
                                // Created once, on the first pass that has a non-null handler, and
                                // reused afterwards.
                                this.mFillHandlerOnClickAndroidViewViewOnClickListener = (new com.bellazo.videochat.databinding.VcActivityFillInformationBindingImpl.FillClickListener());
                            }
                            // Views already holding this instance follow the new handler as soon
                            // as setValue runs, even before setOnClickListener is called again.
                            fillHandlerOnClickListener = this.mFillHandlerOnClickAndroidViewViewOnClickListener.setValue(fillHandler);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All eight views share one listener, so FillHandler must tell them apart by the View
            // passed to onClick.
            this.back.setOnClickListener(fillHandlerOnClickListener);
            this.birth.setOnClickListener(fillHandlerOnClickListener);
            this.boyBtn.setOnClickListener(fillHandlerOnClickListener);
            this.btn.setOnClickListener(fillHandlerOnClickListener);
            this.city.setOnClickListener(fillHandlerOnClickListener);
            this.girlBtn.setOnClickListener(fillHandlerOnClickListener);
            this.head.setOnClickListener(fillHandlerOnClickListener);
            this.nick.setOnClickListener(fillHandlerOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags. A pending 0x1 is lost, but the 0x3 mask treats
            // both bits the same.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Another type under id 6 throws ClassCastException. Unknown ids return false.
        if (6 == variableId) {
            // A null value is accepted and leads to null listeners on the next pass.
            setFillHandler((VC_FillInformationActivity.FillHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so no observable field ever reports here.
        return false;
    }

    // dirty flags: 0x1L handler changed, 0x2L invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
