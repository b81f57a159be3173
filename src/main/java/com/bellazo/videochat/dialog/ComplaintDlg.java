/*
 * Shows a title and a text in a centred, full-width dialog that back presses and outside touches
 * cannot close. The constructor only stores the values and logs them. onCreate applies them to the
 * views and wires the buttons. The confirm button passes the text to the caller's copy callback
 * and then closes the dialog, while the close icon only closes it.
 */
package com.bellazo.videochat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yuwan.hetao.R;

import com.common.core.util.LogUtil;

public class ComplaintDlg extends Dialog {
    private Context context;
    private String title;
    private String connectStr;
    /**
     * The caller supplies copy, which receives the shown content string when the user confirms.
     */
    public interface OnClickListener{
        void copy(String str);
    }

    private OnClickListener listener;

    public ComplaintDlg(@NonNull Context context,String title,String connectStr,OnClickListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.connectStr = connectStr;
        this.listener = listener;

        LogUtil.log("connectDlg  title:"+title+"   content:"+connectStr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_complaint);
        // Because the dialog is not cancelable, tv_confirm and img_close are the only ways to
        // close it.
        setCancelable(false);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so the constructor must be given a
                // non-null one; it runs before dismiss.
                listener.copy(connectStr);
                dismiss();
            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_title.setText(title);
        // The content view shows the same string that the confirm button hands to copy.
        tv_content.setText(connectStr);


    }


}
