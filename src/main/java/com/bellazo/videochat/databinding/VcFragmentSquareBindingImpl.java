/*
 * Forwards taps on three RelativeLayouts of the square screen to a SquareHandler from
 * VC_SquareFragment. The constructor maps four views by layout tags alone, clears those tags and
 * marks a full refresh. setSquareHandler, or setVariable with id 13, stores the handler, sets bit
 * 0x1 and requests a rebind. executeBindings then takes the bits under the lock and installs one
 * shared listener, or null, on all three layouts.
 */
package com.bellazo.videochat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.fragment.VC_SquareFragment;

public class VcFragmentSquareBindingImpl extends VcFragmentSquareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; all four slots come from tags in the layout, so
        // mapBindings needs only a size of 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public com.bellazo.videochat.databinding.VcFragmentSquareBindingImpl.SquareFragmentClickListener mSquareHandlerOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    public static class SquareFragmentClickListener implements android.view.View.OnClickListener{
        public com.bellazo.videochat.fragment.VC_SquareFragment.SquareHandler value;
        public SquareFragmentClickListener setValue(com.bellazo.videochat.fragment.VC_SquareFragment.SquareHandler value) {
            this.value = value;
            // Null in, null out: a missing handler leaves the layouts with no listener instead of
            // one that would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    public VcFragmentSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public VcFragmentSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.firstLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        setRootTag(root);
        // After this call mDirtyFlags is 0x2, so the first pass runs even if setSquareHandler is
        // never called.
        invalidateAll();
    }

    @Override
    public void setSquareHandler(@Nullable VC_SquareFragment.SquareHandler squareHandler) {
        this.mSquareHandler = squareHandler;
        synchronized(this) {
            // Example: 0x2 from the constructor becomes 0x3, and both values pass the 0x3 mask
            // tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a handler set while this pass runs raises a new bit and
            // schedules another rebind.
            mDirtyFlags = 0;
        }
        SquareFragmentClickListener squareHandlerOnClickListener = null;
        com.bellazo.videochat.fragment.VC_SquareFragment.SquareHandler squareHandler = mSquareHandler;

        if ((dirtyFlags & 0x3L) != 0) {

                // null check

                    if (squareHandler != null) {

                            // One listener instance is created lazily and kept; later passes only
                            // swap its handler.
                            if (mSquareHandlerOnClickAndroidViewViewOnClickListener == null)
                            {
                                this.mSquareHandlerOnClickAndroidViewViewOnClickListener = (new com.bellazo.videochat.databinding.VcFragmentSquareBindingImpl.SquareFragmentClickListener());
                            }
                            squareHandlerOnClickListener = this.mSquareHandlerOnClickAndroidViewViewOnClickListener.setValue(squareHandler);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no handler, squareHandlerOnClickListener is still null here, so all three
            // layouts lose their listener.
            this.firstLayout.setOnClickListener(squareHandlerOnClickListener);
            this.secondLayout.setOnClickListener(squareHandlerOnClickListener);
            this.thirdLayout.setOnClickListener(squareHandlerOnClickListener);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 matches the id passed to notifyPropertyChanged in setSquareHandler; other ids
        // return false.
        if (13 == variableId) {
            setSquareHandler((VC_SquareFragment.SquareHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: 0x1L handler changed, 0x2L invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
