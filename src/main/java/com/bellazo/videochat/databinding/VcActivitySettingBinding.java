/*
 * Declares the settings screen's views as final fields and the settings handler as the one
 * bindable variable. A subclass supplies the views through the constructor and implements
 * setSettingHandler. That setter is the way the handler reaches the rows as their click listener.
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

import com.bellazo.videochat.activity.VC_SettingActivity;

/**
 * Base for the settings layout: the clickable rows, the version text and a bindable handler.
 */
public abstract class VcActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout agreement;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView exit;
    @NonNull
    public final RelativeLayout feedback;
    @NonNull
    public final RelativeLayout logout;
    @NonNull
    public final RelativeLayout privacy;
    @NonNull
    public final RelativeLayout rlComplain;
    /**
     * versionText is the only view here that the implementation gives no click listener. It is
     * only located by its id.
     */
    @NonNull
    public final TextView versionText;
    /**
     * Write this only through setSettingHandler, which also marks bindings dirty. Assigning the
     * field directly skips the rebind.
     */
    @Bindable
    public VC_SettingActivity.SettingHandler mSettingHandler;

    /**
     * Parameters are in alphabetical order, while the implementation takes them from slots in a
     * different order, for example agreement from slot 3 and back from slot 1.
     */
    public VcActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout agreement
        , ImageView back
        , TextView exit
        , RelativeLayout feedback
        , RelativeLayout logout
        , RelativeLayout privacy
        , RelativeLayout rlComplain
        , TextView versionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.back = back;
        this.exit = exit;
        this.feedback = feedback;
        this.logout = logout;
        this.privacy = privacy;
        this.rlComplain = rlComplain;
        this.versionText = versionText;
    }
    /**
     * A null handler is allowed. The implementation then clears the click listeners of all seven
     * clickable views.
     */
    public abstract void setSettingHandler(@Nullable VC_SettingActivity.SettingHandler settingHandler);
}
