/*
 * Wires a LikeHandler into the click listener of the back view of an inflated layout that also
 * holds a RecyclerView. mapBindings fills three slots: slot 0 is the root, slot 1 is back and slot
 * 2 is the list, which is found by id. setLikeHandler, or setVariable with id 12, stores the
 * handler, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings reads and clears
 * those flags under the object's lock, then sets back's listener to the cached LikeClickListener
 * or to null. The list is only passed to the base class and gets no binding here.
 */
package com.bellazo.videochat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.activity.VC_LikeSquareActivity;
import com.yuwan.hetao.R;

/**
 * Binds LikeHandler as the click listener of back.
 */
public class VcActivityLikeSquareBindingImpl extends VcActivityLikeSquareBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is found by id. Slots 0 and 1 are the root and back, whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.likeSquareList, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public com.bellazo.videochat.databinding.VcActivityLikeSquareBindingImpl.LikeClickListener mLikeHandlerOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    public static class LikeClickListener implements android.view.View.OnClickListener{
        /**
         * Handler that back's clicks are forwarded to. The binding keeps one listener and points
         * it at a new handler on each rebind.
         */
        public com.bellazo.videochat.activity.VC_LikeSquareActivity.LikeHandler value;
        public LikeClickListener setValue(com.bellazo.videochat.activity.VC_LikeSquareActivity.LikeHandler value) {
            this.value = value;
            // A null handler returns null, so executeBindings can hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes value is non-null, which holds because the listener is only installed after
            // a non-null setValue.
            this.value.onClick(arg0);
        }
    }

    public VcActivityLikeSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 3 covers slots 0 to 2, the highest being the list in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public VcActivityLikeSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The casts fail with ClassCastException if the layout holds another view type in slot 1
        // or 2. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the binding tag that let mapBindings locate back. The list is found by id and
        // needs no tag.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser set mDirtyFlags to all ones. It stores 0x2 instead,
        // which passes the 0x3 mask, so the first pass always sets back's listener.
        invalidateAll();
    }

    @Override
    public void setLikeHandler(@Nullable VC_LikeSquareActivity.LikeHandler likeHandler) {
        // Written outside the lock. Only the dirty bit below is synchronised.
        this.mLikeHandler = likeHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 12 must match the id accepted in setVariable.
        notifyPropertyChanged(12);
        // Schedules executeBindings through the library rather than running it inside this setter.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the setters means a handler set during this pass
            // raises a bit for the next pass.
            mDirtyFlags = 0;
        }
        // A local copy, so this pass works from one handler value even if the field changes
        // meanwhile.
        com.bellazo.videochat.activity.VC_LikeSquareActivity.LikeHandler likeHandler = mLikeHandler;
        LikeClickListener likeHandlerOnClickListener = null;

        // Example: after setLikeHandler(h) the flags are 0x1, and 0x1 & 0x3 = 1, so the listener
        // is rebuilt. With flags 0, back keeps its current listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // null check

                    if (likeHandler != null) {

                            if (mLikeHandlerOnClickAndroidViewViewOnClickListener == null)
                            {
                                this.mLikeHandlerOnClickAndroidViewViewOnClickListener = (new com.bellazo.videochat.databinding.VcActivityLikeSquareBindingImpl.LikeClickListener());
                            }
                            // Reusing the one instance means back, if it already holds it, follows
                            // the new handler at once.
                            likeHandlerOnClickListener = this.mLikeHandlerOnClickAndroidViewViewOnClickListener.setValue(likeHandler);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the listener stays null, so back loses its click action.
            this.back.setOnClickListener(likeHandlerOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either 0x1 or 0x2 still set means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // An assignment that drops any pending 0x1, with the same effect because both bits
            // pass the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Another type under id 12 throws ClassCastException. Unknown ids return false.
        if (12 == variableId) {
            // A null value is allowed.
            setLikeHandler((VC_LikeSquareActivity.LikeHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no changes to handle.
        return false;
    }

    // dirty flags: 0x1L handler changed, 0x2L invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
