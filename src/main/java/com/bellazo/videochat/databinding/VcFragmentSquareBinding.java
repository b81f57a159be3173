/*
 * Abstract binding for the square screen that holds three RelativeLayout references and a bindable
 * SquareHandler, leaving the implementation to store the handler and attach it as the click
 * listener.
 */
package com.bellazo.videochat.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.fragment.VC_SquareFragment;

public abstract class VcFragmentSquareBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final RelativeLayout thirdLayout;
    /**
     * Written by setSquareHandler and read in the implementation's executeBindings.
     */
    @Bindable
    public VC_SquareFragment.SquareHandler mSquareHandler;

    public VcFragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout firstLayout
        , RelativeLayout secondLayout
        , RelativeLayout thirdLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }
    public abstract void setSquareHandler(@Nullable VC_SquareFragment.SquareHandler squareHandler);
}
