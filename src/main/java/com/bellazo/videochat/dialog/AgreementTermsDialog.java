/*
 * Shows the terms layout either as the user agreement (type 1) or as the privacy policy (any other
 * type), by setting the title text and showing one of two text blocks. Pressing OK closes this
 * dialog and opens a PrivacyTermsDialog with type 2, so the privacy policy always follows. The
 * context must be an Activity because the constructor casts it, and that Activity is used to build
 * the follow-up dialog.
 */
package com.bellazo.videochat.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yuwan.hetao.R;

public class AgreementTermsDialog extends Dialog {
  private TextView title,agreement,privacy,OK;
  int type=1;
  Activity activity;
    public AgreementTermsDialog(@NonNull Context context, int type) {
        super(context);
        this.type=type;
        // A context that is not an Activity fails here with a ClassCastException.
        activity= (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
      // Only the layout's own background shows.
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
        setContentView(R.layout.dialog_terms);
        title=findViewById(R.id.title);
        agreement=findViewById(R.id.agreement);
        privacy=findViewById(R.id.privacy);
        OK=findViewById(R.id.OK);
        init();
    }

    private void init() {
        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the next one is shown, so only one terms dialog
                // is on screen at a time.
                dismiss();
                new PrivacyTermsDialog(activity,2).show();
            }
        });
        // For example, type 2 gives the privacy title, hides the agreement text and shows the
        // privacy text.
        title.setText(type==1?"用户协议":"隐私政策");
        agreement.setVisibility(type==1?View.VISIBLE:View.GONE);
        privacy.setVisibility(type==1?View.GONE:View.VISIBLE);

    }
}
