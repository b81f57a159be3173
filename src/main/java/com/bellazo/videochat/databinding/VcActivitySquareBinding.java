/*
 * Declares the square screen's views as final fields, set once by a subclass through the
 * constructor. There is no bindable variable.
 */
package com.bellazo.videochat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the square list layout: back, title and the RecyclerView.
 */
public abstract class VcActivitySquareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    /**
     * The implementation fills recyclerView from the view with id squareRCV, so the field name and
     * the layout id differ.
     */
    public VcActivitySquareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , RecyclerView recyclerView
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
