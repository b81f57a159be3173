/*
 * Binds a layout that holds only a root view and no variables, so every binding step comes down to
 * bookkeeping on one dirty flag. Construction maps the root, clears its tag, records the binding
 * on it and requests a rebind. executeBindings then only resets the flag, because there are no
 * views to update.
 */
package com.bellazo.videochat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This layout is a bare root view with no variables. The binding only maps the root and clears
 * dirty flags.
 */
public class BgaAdapterItemDatabindingDummyBindingImpl extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There is no id map. The only slot is the root, found by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.view.View mboundView0;

    public BgaAdapterItemDatabindingDummyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public BgaAdapterItemDatabindingDummyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        // The array from mapBindings has a single element, and slot 0 is the root.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tag above removes the marker mapBindings used to find the root, and
        // setRootTag then links the root back to this binding.
        setRootTag(root);
        // Runs last and sets the flag to 1, so hasPendingBindings reports true until
        // executeBindings resets it to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are watched, since the local field count is 0, so a change never
        // asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted but stores nothing, since the layout declares no variables.
        return true;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
