/*
 * Routes taps on the back and reCall views of the video chat screen through one shared listener.
 * The constructor maps seven views into slots, clears their layout tags and marks a full refresh.
 * setVideoHandler, or setVariable with id 8, stores the handler, raises bit 0x1 and requests a
 * rebind. executeBindings then takes the bits under the lock and installs the listener, or null,
 * on both views. mDirtyFlags is the state these calls share.
 */
package com.bellazo.videochat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.activity.VC_VideoActivity;
import com.yuwan.hetao.R;

/**
 * Binds the video chat layout. Its only variable is VideoHandler, which becomes the click listener
 * of back and reCall.
 */
public class VcActivityVideoChatBindingImpl extends VcActivityVideoChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by these ids and the lower slots come from tags in the layout,
        // which is why mapBindings is sized 7.
        sViewsWithIds.put(R.id.headLl, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.nick, 5);
        sViewsWithIds.put(R.id.stateText, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // variables
    public com.bellazo.videochat.databinding.VcActivityVideoChatBindingImpl.VideoChatClickListener mVideoHandlerOnClickAndroidViewViewOnClickListener;

    // OnClickListener
    public static class VideoChatClickListener implements android.view.View.OnClickListener{
        public com.bellazo.videochat.activity.VC_VideoActivity.VideoHandler value;
        public VideoChatClickListener setValue(com.bellazo.videochat.activity.VC_VideoActivity.VideoHandler value) {
            this.value = value;
            // A null handler yields null, so executeBindings clears the click listener instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    public VcActivityVideoChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public VcActivityVideoChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reCall.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first pass sets the listeners even if no handler is
        // ever given.
        invalidateAll();
    }

    @Override
    public void setVideoHandler(@Nullable VC_VideoActivity.VideoHandler videoHandler) {
        this.mVideoHandler = videoHandler;
        synchronized(this) {
            // Example: 0x2 from the constructor becomes 0x3 here, and both values pass the 0x3
            // mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a handler set during this pass
            // raises a new bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        com.bellazo.videochat.activity.VC_VideoActivity.VideoHandler videoHandler = mVideoHandler;
        VideoChatClickListener videoHandlerOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // null check

                    if (videoHandler != null) {

                            // The listener object is created once and reused; later passes only
                            // swap the handler it forwards to.
                            if (mVideoHandlerOnClickAndroidViewViewOnClickListener == null)
                            {
                                this.mVideoHandlerOnClickAndroidViewViewOnClickListener = (new com.bellazo.videochat.databinding.VcActivityVideoChatBindingImpl.VideoChatClickListener());
                            }
                            videoHandlerOnClickListener = this.mVideoHandlerOnClickAndroidViewViewOnClickListener.setValue(videoHandler);
                    }
        }
        // With a null handler the listener is still null here, so both views lose any earlier
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(videoHandlerOnClickListener);
            this.reCall.setOnClickListener(videoHandlerOnClickListener);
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
            // Assigns rather than ORs, which drops a pending 0x1 bit; this is harmless because
            // executeBindings acts on either bit and reads the current handler.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8, the one passed to notifyPropertyChanged, is accepted; any other id returns
        // false.
        if (8 == variableId) {
            setVideoHandler((VC_VideoActivity.VideoHandler) variable);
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
