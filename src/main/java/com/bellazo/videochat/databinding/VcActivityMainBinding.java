/*
 * Declares the views of the main screen's layout as final fields, so callers reach the tabs, the
 * container and the red dot without lookups. A subclass finds the views and passes them in through
 * the constructor. This class holds no variables and no binding logic.
 */
package com.bellazo.videochat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the main layout: the fragment container, the five tabs and the red dot over the
 * message tab.
 */
public abstract class VcActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView matchTab;
    @NonNull
    public final TextView messageTab;
    @NonNull
    public final TextView msgTab;
    @NonNull
    public final TextView myTab;
    @NonNull
    public final View redPoint;
    @NonNull
    public final TextView squareTab;

    /**
     * Parameters are in alphabetical order, not layout order, so a subclass must match each view
     * to its parameter by name. Five of them are TextViews, so swapping two of those still
     * compiles.
     */
    public VcActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , TextView matchTab
        , TextView messageTab
        , TextView msgTab
        , TextView myTab
        , View redPoint
        , TextView squareTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.matchTab = matchTab;
        this.messageTab = messageTab;
        this.msgTab = msgTab;
        this.myTab = myTab;
        this.redPoint = redPoint;
        this.squareTab = squareTab;
    }
}
