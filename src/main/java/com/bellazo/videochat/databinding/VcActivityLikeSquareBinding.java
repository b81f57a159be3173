package com.bellazo.videochat.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellazo.videochat.activity.VC_LikeSquareActivity;

/**
 * Base for the liked posts layout: back and the list, plus a bindable handler.
 */
public abstract class VcActivityLikeSquareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView likeSquareList;
    /**
     * Write this only through setLikeHandler, which also marks bindings dirty. Assigning the
     * field directly skips the rebind.
     */
    @Bindable
    public VC_LikeSquareActivity.LikeHandler mLikeHandler;

    public VcActivityLikeSquareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , RecyclerView likeSquareList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.likeSquareList = likeSquareList;
    }
    public abstract void setLikeHandler(@Nullable VC_LikeSquareActivity.LikeHandler likeHandler);
}
