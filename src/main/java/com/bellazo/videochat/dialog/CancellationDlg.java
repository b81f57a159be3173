/*
 * Shows a confirmation dialog for cancelling the account and reports only the positive answer. The
 * cancel button just dismisses the dialog. The confirm button dismisses it and then calls the
 * listener passed to the constructor.
 */
package com.bellazo.videochat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.yuwan.hetao.R;

/**
 * Asks the user to confirm cancelling the account.
 */
public class CancellationDlg extends Dialog {
    public interface OnClickListener {
        void confirm();
    }

    private OnClickListener listener;

    public CancellationDlg(Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before findViewById, or both lookups return null.
        setContentView(R.layout.dlg_cancellation);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            listener.confirm();
        });
    }
}
