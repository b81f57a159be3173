package com.bellazo.videochat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the recommended users layout. It exposes only the RecyclerView, which the
 * subclass passes in.
 */
public abstract class VcActiivtyRecommendUserBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public VcActiivtyRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
