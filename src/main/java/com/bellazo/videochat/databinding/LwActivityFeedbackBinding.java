package com.bellazo.videochat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.activity.LW_FeedBackActivity;

/**
 * Base for the feedback layout: back, the two input fields and the submit button, plus a
 * bindable handler.
 */
public abstract class LwActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView btn;
    @NonNull
    public final EditText contact;
    @NonNull
    public final EditText content;
    /**
     * Write this only through setFeedBackHandler, which also marks bindings dirty. Assigning the
     * field directly skips the rebind.
     */
    @Bindable
    public LW_FeedBackActivity.FeedBackHandler mFeedBackHandler;

    public LwActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , TextView btn
        , EditText contact
        , EditText content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btn = btn;
        this.contact = contact;
        this.content = content;
    }
    public abstract void setFeedBackHandler(@Nullable LW_FeedBackActivity.FeedBackHandler feedBackHandler);
}
