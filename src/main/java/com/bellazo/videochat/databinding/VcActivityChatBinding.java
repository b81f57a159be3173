package com.bellazo.videochat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellazo.videochat.activity.VC_ChatActivity;

/**
 * Base for the chat layout: the title bar, the message list and the input row, plus a
 * bindable handler.
 */
public abstract class VcActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final TextView more;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView send;
    @NonNull
    public final TextView title;
    /**
     * Write this only through setChatHandler, which also marks bindings dirty. Assigning the
     * field directly skips the rebind.
     */
    @Bindable
    public VC_ChatActivity.ChatHandler mChatHandler;

    public VcActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , EditText contentEdit
        , TextView more
        , RecyclerView recyclerView
        , TextView send
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.contentEdit = contentEdit;
        this.more = more;
        this.recyclerView = recyclerView;
        this.send = send;
        this.title = title;
    }
    public abstract void setChatHandler(@Nullable VC_ChatActivity.ChatHandler chatHandler);
}
