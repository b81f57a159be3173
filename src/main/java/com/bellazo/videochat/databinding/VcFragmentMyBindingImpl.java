/*
 * Routes taps on five views of the profile screen to a MyHandler from VC_MyFragment through one
 * shared listener. The constructor maps twelve views into slots and marks a full refresh.
 * setMyHandler, or setVariable with id 9, stores the handler, raises bit 0x1 and requests a
 * rebind. executeBindings clears the bits under the lock and installs or removes the listener on
 * all five views. mDirtyFlags is the only state shared between these calls.
 */
package com.bellazo.videochat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.fragment.VC_MyFragment;
import com.yuwan.hetao.R;

public class VcFragmentMyBindingImpl extends VcFragmentMyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 6);
        sViewsWithIds.put(R.id.nick, 7);
        sViewsWithIds.put(R.id.sexAgeCity, 8);
        sViewsWithIds.put(R.id.sign, 9);
        sViewsWithIds.put(R.id.tv_vip_time, 10);
        // Slots 6 to 11 are found by these ids and slots 0 to 5 come from tags in the layout,
        // giving the array size of 12.
        sViewsWithIds.put(R.id.img_arrow, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public com.bellazo.videochat.databinding.VcFragmentMyBindingImpl.MyFragmentClickListener mMyHandlerOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    public static class MyFragmentClickListener implements android.view.View.OnClickListener{
        public com.bellazo.videochat.fragment.VC_MyFragment.MyHandler value;
        public MyFragmentClickListener setValue(com.bellazo.videochat.fragment.VC_MyFragment.MyHandler value) {
            this.value = value;
            // A null handler yields null, so executeBindings passes null to setOnClickListener and
            // the views drop their listener rather than getting one whose onClick would
            // dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    public VcFragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public VcFragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.name.setTag(null);
        this.vipLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pushLayout.setTag(null);
        this.push1Layout.setTag(null);
        this.aboutLayout.setTag(null);
        setRootTag(root);
        // Starting from 0x2 guarantees the first pass touches all five views even when no handler
        // is set.
        invalidateAll();
    }

    @Override
    public void setMyHandler(@Nullable VC_MyFragment.MyHandler myHandler) {
        this.mMyHandler = myHandler;
        synchronized(this) {
            // Example: 0x2 left by the constructor becomes 0x3 here, and either value passes the
            // 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Id 9 is the same id that setVariable routes to this method.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a handler set during the pass
            // raises a fresh bit and causes another rebind.
            mDirtyFlags = 0;
        }
        com.bellazo.videochat.fragment.VC_MyFragment.MyHandler myHandler = mMyHandler;
        MyFragmentClickListener myHandlerOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // null check

                    if (myHandler != null) {

                            // The listener object is created once and reused; later passes only
                            // change its handler.
                            if (mMyHandlerOnClickAndroidViewViewOnClickListener == null)
                            {
                                this.mMyHandlerOnClickAndroidViewViewOnClickListener = (new com.bellazo.videochat.databinding.VcFragmentMyBindingImpl.MyFragmentClickListener());
                            }
                            myHandlerOnClickListener = this.mMyHandlerOnClickAndroidViewViewOnClickListener.setValue(myHandler);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler all five views get a null listener, which clears any earlier
            // one.
            this.name.setOnClickListener(myHandlerOnClickListener);
            this.vipLayout.setOnClickListener(myHandlerOnClickListener);
            this.pushLayout.setOnClickListener(myHandlerOnClickListener);
            this.push1Layout.setOnClickListener(myHandlerOnClickListener);
            this.aboutLayout.setOnClickListener(myHandlerOnClickListener);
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
            // Overwrites any pending 0x1 bit, which is harmless because executeBindings rebinds on
            // either bit and reads the current handler.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setMyHandler((VC_MyFragment.MyHandler) variable);
        } else {
            // Any id other than 9 is rejected with false, and the handler is left unchanged.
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
