/*
 * Holds typed references to the fill-in screen's views. The subclass in this document fills them
 * from a fifteen-slot bindings array and gives the eight clickable views (back, boyBtn, girlBtn,
 * head, nick, city, birth and btn) one shared FillHandler listener. The views that show the
 * choices (boyView, girlView, headView, nickView, cityView and birthView) are found by id and get
 * no listener. Each field is set once in the constructor. The handler reaches the views only after
 * setFillHandler or the initial invalidateAll leads to executeBindings.
 */
package com.bellazo.videochat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.activity.VC_FillInformationActivity;

/**
 * Base for the fill-in layout: the sex, photo, nick, city and birth rows with the views that
 * show the choices, plus a bindable handler.
 */
public abstract class VcActivityFillInformationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RelativeLayout birth;
    @NonNull
    public final TextView birthView;
    @NonNull
    public final LinearLayout boyBtn;
    @NonNull
    public final ImageView boyView;
    /**
     * Filled from slot 8, a tagged view rather than an id-mapped one, and the last of the eight
     * that share the listener.
     */
    @NonNull
    public final TextView btn;
    @NonNull
    public final RelativeLayout city;
    @NonNull
    public final TextView cityView;
    @NonNull
    public final LinearLayout girlBtn;
    @NonNull
    public final ImageView girlView;
    @NonNull
    public final RelativeLayout head;
    @NonNull
    public final ImageView headView;
    @NonNull
    public final RelativeLayout nick;
    @NonNull
    public final TextView nickView;
    /**
     * Write this only through setFillHandler, which also marks bindings dirty. Assigning the
     * field directly skips the rebind.
     */
    @Bindable
    public VC_FillInformationActivity.FillHandler mFillHandler;

    /**
     * Parameters follow the alphabetical order of the field names, not slot order. For example,
     * back comes from slot 1, birth from slot 7 and birthView from slot 14. Reordering same-typed
     * parameters would store the wrong view without any error.
     */
    public VcActivityFillInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , RelativeLayout birth
        , TextView birthView
        , LinearLayout boyBtn
        , ImageView boyView
        , TextView btn
        , RelativeLayout city
        , TextView cityView
        , LinearLayout girlBtn
        , ImageView girlView
        , RelativeLayout head
        , ImageView headView
        , RelativeLayout nick
        , TextView nickView
    ) {
        // The subclass passes 0 local fields because nothing observable is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.birth = birth;
        this.birthView = birthView;
        this.boyBtn = boyBtn;
        this.boyView = boyView;
        this.btn = btn;
        this.city = city;
        this.cityView = cityView;
        this.girlBtn = girlBtn;
        this.girlView = girlView;
        this.head = head;
        this.headView = headView;
        this.nick = nick;
        this.nickView = nickView;
    }
    /**
     * The subclass implementation sets flag 0x1, fires property id 6 and requests a rebind.
     * Passing null leaves all eight views with a null listener after the next pass.
     */
    public abstract void setFillHandler(@Nullable VC_FillInformationActivity.FillHandler fillHandler);
}
