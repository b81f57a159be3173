package com.bellazo.videochat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.activity.VC_VideoActivity;

/**
 * Base for the video chat layout: the callee's head, nick and connecting hint, the back and
 * redial buttons, plus a bindable handler.
 */
public abstract class VcActivityVideoChatBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final ImageView head;
    @NonNull
    public final LinearLayout headLl;
    @NonNull
    public final TextView nick;
    @NonNull
    public final TextView reCall;
    @NonNull
    public final TextView stateText;
    /**
     * Write this only through setVideoHandler, which also marks bindings dirty. Assigning the
     * field directly skips the rebind.
     */
    @Bindable
    public VC_VideoActivity.VideoHandler mVideoHandler;

    public VcActivityVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout back
        , ImageView head
        , LinearLayout headLl
        , TextView nick
        , TextView reCall
        , TextView stateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.head = head;
        this.headLl = headLl;
        this.nick = nick;
        this.reCall = reCall;
        this.stateText = stateText;
    }
    public abstract void setVideoHandler(@Nullable VC_VideoActivity.VideoHandler videoHandler);
}
