/*
 * Shows a dialog whose text is the hint passed in at construction; the confirm button only
 * dismisses it.
 */
package com.dasc.base_self_innovate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.yuwan.hetao.R;

/**
 * Tells the user the account is frozen, with the hint the config gives.
 */
public class FreezeDlg extends Dialog {
    private String hint;

    public FreezeDlg(Context context, String hint) {
        super(context);
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or findViewById finds no tv_content or
        // tv_confirm.
        setContentView(R.layout.dlg_freeze);
        ((TextView) findViewById(R.id.tv_content)).setText(hint);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
