/*
 * Declares the views of the "my" fragment's layout as final fields and the fragment's handler as
 * the one bindable variable. A subclass supplies all eleven views through the constructor and
 * implements setMyHandler. The views never change after construction, while the handler can be
 * replaced.
 */
package com.bellazo.videochat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.fragment.VC_MyFragment;

/**
 * Base for the "my" fragment layout: the profile views, five clickable entries and a bindable
 * handler.
 */
public abstract class VcFragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView vipEntrance;
    @NonNull
    public final RelativeLayout pushLayout;
    @NonNull
    public final RelativeLayout push1Layout;
    @NonNull
    public final TextView nick;
    @NonNull
    public final RelativeLayout aboutLayout;
    @NonNull
    public final TextView sexAge;
    @NonNull
    public final TextView sign;
    @NonNull
    public final TextView vipStatus;
    @NonNull
    public final RelativeLayout vipLayout;
    /**
     * Write this only through setMyHandler, which also marks bindings dirty. Assigning the field
     * directly skips the rebind.
     */
    @Bindable
    public VC_MyFragment.MyHandler mMyHandler;

    /**
     * Of the eleven parameters, five are TextViews, four are RelativeLayouts and two are
     * ImageViews. A subclass that swaps two parameters of the same type still compiles, so each
     * argument must be matched by name. The order here is not alphabetical.
     */
    public VcFragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , ImageView avatar
        , ImageView vipEntrance
        , RelativeLayout pushLayout
        , RelativeLayout push1Layout
        , TextView nick
        , RelativeLayout aboutLayout
        , TextView sexAge
        , TextView sign
        , TextView vipStatus
        , RelativeLayout vipLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.avatar = avatar;
        this.vipEntrance = vipEntrance;
        this.pushLayout = pushLayout;
        this.push1Layout = push1Layout;
        this.nick = nick;
        this.aboutLayout = aboutLayout;
        this.sexAge = sexAge;
        this.sign = sign;
        this.vipStatus = vipStatus;
        this.vipLayout = vipLayout;
    }
    public abstract void setMyHandler(@Nullable VC_MyFragment.MyHandler myHandler);
}
