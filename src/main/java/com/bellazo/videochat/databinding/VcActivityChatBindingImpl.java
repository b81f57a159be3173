/*
 * Connects a chat screen's handler to its views: three click targets sharing one listener, and a
 * message input with one text watcher. setChatHandler stores the handler, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags. If
 * either bit was set, it points two cached adapters at the current handler and installs them, or
 * clears them when the handler is null. The RecyclerView and title are only exposed and never
 * bound.
 */
package com.bellazo.videochat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.activity.VC_ChatActivity;
import com.yuwan.hetao.R;

/**
 * Binds ChatHandler as the click listener of back, send and more, and as the text watcher of
 * contentEdit.
 */
public class VcActivityChatBindingImpl extends VcActivityChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are found by id. Slots 0 to 4 are the root and the four views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.chatRCV, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public com.bellazo.videochat.databinding.VcActivityChatBindingImpl.ChatClickListener mChatHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Created once on the first non-null handler. contentEdit's removal step depends on this being
     * the same instance that was added earlier.
     */
    public com.bellazo.videochat.databinding.VcActivityChatBindingImpl.ChatContentWatcher mChatHandlerOnAfterTextChangedAndroidTextTextWatcher;
    // OnClickListener
    public static class ChatClickListener implements android.view.View.OnClickListener{
        public com.bellazo.videochat.activity.VC_ChatActivity.ChatHandler value;
        public ChatClickListener setValue(com.bellazo.videochat.activity.VC_ChatActivity.ChatHandler value) {
            this.value = value;
            // A null handler yields null and so no listener. A non-null handler returns this
            // instance, now forwarding to that handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, whether it is back, more or send.
            this.value.onClick(arg0);
        }
    }
    // TextWatcher
    public static class ChatContentWatcher implements android.text.TextWatcher{
        public com.bellazo.videochat.activity.VC_ChatActivity.ChatHandler value;
        public ChatContentWatcher setValue(com.bellazo.videochat.activity.VC_ChatActivity.ChatHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void beforeTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Edits reach the handler only after the text has changed. The before and during
            // callbacks are empty.
            this.value.onAfterTextChanged(arg0);
        }
    }

    public VcActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 must reach slot 6, the highest index in the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public VcActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots map as 1 back, 2 more, 3 contentEdit, 4 send, 5 recyclerView and 6 title. They are
        // reordered here to match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.back.setTag(null);
        this.contentEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // Comes last so every view field is set before a rebind can read it. It leaves the flags
        // at 0x2.
        invalidateAll();
    }

    @Override
    public void setChatHandler(@Nullable VC_ChatActivity.ChatHandler chatHandler) {
        // Stored before the dirty bit is set, so the next executeBindings sees this handler.
        this.mChatHandler = chatHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 11 must match the id accepted in setVariable.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A handler set after this point
            // marks the flags again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the listener and the watcher are bound to the same handler.
        com.bellazo.videochat.activity.VC_ChatActivity.ChatHandler chatHandler = mChatHandler;
        ChatClickListener chatHandlerOnClickListener = null;
        ChatContentWatcher chatHandlerOnAfterTextChangedTextWatcher = null;

        // With a null handler both locals stay null, and the block below removes what an earlier
        // handler installed.
        if ((dirtyFlags & 0x3L) != 0) {

                // null check

                    if (chatHandler != null) {

                            // Created once and reused, so later rebinds only replace the handler
                            // reference inside it.
                            if (mChatHandlerOnClickAndroidViewViewOnClickListener == null)
                            {
                                this.mChatHandlerOnClickAndroidViewViewOnClickListener = (new com.bellazo.videochat.databinding.VcActivityChatBindingImpl.ChatClickListener());
                            }
                            chatHandlerOnClickListener = this.mChatHandlerOnClickAndroidViewViewOnClickListener.setValue(chatHandler);
                            if (mChatHandlerOnAfterTextChangedAndroidTextTextWatcher == null)
                            {
                                this.mChatHandlerOnAfterTextChangedAndroidTextTextWatcher = (new com.bellazo.videochat.databinding.VcActivityChatBindingImpl.ChatContentWatcher());
                            }
                            chatHandlerOnAfterTextChangedTextWatcher = this.mChatHandlerOnAfterTextChangedAndroidTextTextWatcher.setValue(chatHandler);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three views share one listener, so ChatHandler must tell them apart by the View
            // passed to onClick.
            this.back.setOnClickListener(chatHandlerOnClickListener);
            this.more.setOnClickListener(chatHandlerOnClickListener);
            this.send.setOnClickListener(chatHandlerOnClickListener);
            // The one watcher instance is taken off before it is added again, so a rebind never
            // registers it twice, and a null handler leaves contentEdit without one.
            this.contentEdit.removeTextChangedListener(this.mChatHandlerOnAfterTextChangedAndroidTextTextWatcher);
            if (chatHandlerOnAfterTextChangedTextWatcher != null) {
                this.contentEdit.addTextChangedListener(chatHandlerOnAfterTextChangedTextWatcher);
            }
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
            // 0x2 is assigned, not ORed, so a pending 0x1 is replaced. 0x2 alone still passes the
            // 0x3 test and rewires everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Another type under id 11 throws ClassCastException. Unknown ids return false.
        if (11 == variableId) {
            setChatHandler((VC_ChatActivity.ChatHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed objects, a field change never causes a rebind.
        return false;
    }

    // dirty flags: 0x1L handler changed, 0x2L invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
