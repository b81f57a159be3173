/*
 * Builds the main layout's binding by mapping the inflated views into an array of eight slots and
 * handing them to the base constructor. With no variables, the dirty flag only records whether a
 * pass is pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports
 * it.
 */
package com.bellazo.videochat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yuwan.hetao.R;

/**
 * This layout has no variables. The binding only maps views and clears dirty flags.
 */
public class VcActivityMainBindingImpl extends VcActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are found by id. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.matchTab, 2);
        sViewsWithIds.put(R.id.squareTab, 3);
        sViewsWithIds.put(R.id.msgTab, 4);
        sViewsWithIds.put(R.id.messageTab, 5);
        sViewsWithIds.put(R.id.redPoint, 6);
        sViewsWithIds.put(R.id.myTab, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public VcActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 8 must exceed the highest slot index, which is 7. Adding a slot to the id map
        // would need a larger array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public VcActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order: messageTab takes slot 5,
        // msgTab takes slot 4 and squareTab takes slot 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so the binding can be found again from its root view.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a pass, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flags that hasPendingBindings checks.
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
            // The field starts with every bit set, and this narrows it to 0x1. hasPendingBindings
            // treats any nonzero value the same way.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
