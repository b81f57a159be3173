package com.bellazo.videochat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellazo.videochat.activity.VC_ClickLoginActivity;

/**
 * Base for the login layout: three clickable texts plus a bindable handler.
 */
public abstract class VcActivityClickLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementBtn;
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final TextView privacyBtn;
    /**
     * Write this only through setClickLoginHandler, which also marks bindings dirty. Assigning the
     * field directly skips the rebind.
     */
    @Bindable
    public VC_ClickLoginActivity.ClickLoginHandler mClickLoginHandler;

    public VcActivityClickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreementBtn
        , TextView loginBtn
        , TextView privacyBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementBtn = agreementBtn;
        this.loginBtn = loginBtn;
        this.privacyBtn = privacyBtn;
    }
    public abstract void setClickLoginHandler(@Nullable VC_ClickLoginActivity.ClickLoginHandler clickLoginHandler);
}
