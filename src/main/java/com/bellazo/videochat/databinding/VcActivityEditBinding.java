/*
 * Holds typed references to the profile editor's views, so callers reach them without lookups. The
 * subclass in this document fills them from its bindings array and attaches EditHandler as the
 * click listener of back and the three rows. The constructor only stores the views. Listeners
 * appear once setEditHandler or the initial invalidateAll leads to executeBindings.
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

import com.bellazo.videochat.activity.VC_EditActivity;

/**
 * Base for the profile editor layout: the profile texts and photo, the clickable rows and a
 * bindable handler.
 */
public abstract class VcActivityEditBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout ageRl;
    /**
     * Filled from slot 8, which the subclass finds by the id age, not ageText.
     */
    @NonNull
    public final TextView ageText;
    @NonNull
    public final ImageView back;
    @NonNull
    public final RelativeLayout cityRl;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final ImageView headPhotoView;
    @NonNull
    public final TextView nickText;
    /**
     * Filled from slot 7, found by the id sex.
     */
    @NonNull
    public final TextView sexText;
    @NonNull
    public final RelativeLayout signRl;
    @NonNull
    public final TextView signText;
    /**
     * Write this only through setEditHandler, which also marks bindings dirty. Assigning the
     * field directly skips the rebind.
     */
    @Bindable
    public VC_EditActivity.EditHandler mEditHandler;

    /**
     * Parameters follow the alphabetical order of the field names, not slot order. The subclass
     * casts each slot to match, so swapping two parameters of the same type would silently store
     * the wrong view.
     */
    public VcActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout ageRl
        , TextView ageText
        , ImageView back
        , RelativeLayout cityRl
        , TextView cityText
        , ImageView headPhotoView
        , TextView nickText
        , TextView sexText
        , RelativeLayout signRl
        , TextView signText
    ) {
        // The subclass passes 0 here because it watches no observable fields, and its
        // onFieldChange always returns false.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageRl = ageRl;
        this.ageText = ageText;
        this.back = back;
        this.cityRl = cityRl;
        this.cityText = cityText;
        this.headPhotoView = headPhotoView;
        this.nickText = nickText;
        this.sexText = sexText;
        this.signRl = signRl;
        this.signText = signText;
    }
    /**
     * The subclass implementation fires property id 7 and requests a rebind. setVariable with id 7
     * routes here.
     */
    public abstract void setEditHandler(@Nullable VC_EditActivity.EditHandler editHandler);
}
