/*
 * Abstract binding for the message screen that keeps the message RecyclerView and the no-message
 * TextView passed in by its implementation.
 */
package com.bellazo.videochat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VcFragmentMsgBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView noMessageText;

    public VcFragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , RelativeLayout flHead
        , RecyclerView recyclerView
        , TextView noMessageText
    ) {
        // The implementation passes 0 for _localFieldCount, since it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.noMessageText = noMessageText;
    }
}
