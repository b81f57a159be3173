/*
 * A FrameLayout, not a Dialog, that inflates the say_hello layout into itself and has ButterKnife
 * fill its two text fields through SayHelloDialog_ViewBinding.
 */
package com.bellazo.videochat.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yuwan.hetao.R;

public class SayHelloDialog extends FrameLayout {
    @BindView(R.id.dismissTv)
    TextView dismissTv;
    @BindView(R.id.sendTv)
    TextView sendTv;
    public SayHelloDialog(@NonNull Context context) {
        super(context);
        // Inflating with this as the root attaches the layout and returns this, so the binding
        // looks up the ids inside this view.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.say_hello, this));
    }
}
