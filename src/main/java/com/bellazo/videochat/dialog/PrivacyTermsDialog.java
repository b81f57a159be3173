/*
 * Uses the same terms layout as AgreementTermsDialog. Type 1 shows the user agreement title and
 * text, and any other value shows the privacy policy. Its OK button only dismisses, so this dialog
 * ends the chain that AgreementTermsDialog starts with type 2. Unlike that class, it accepts any
 * Context because it never casts it.
 */
package com.bellazo.videochat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yuwan.hetao.R;

public class PrivacyTermsDialog extends Dialog {
  private TextView title,agreement,privacy,OK;
  int type=1;
    public PrivacyTermsDialog(@NonNull Context context,int type) {
        super(context);
        this.type=type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
      // Leaves the layout's own background visible.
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
                dismiss();
            }
        });
        // With type 2, as passed from AgreementTermsDialog, the title becomes the privacy policy
        // text and only the privacy block stays visible.
        title.setText(type==1?"用户协议":"隐私政策");
        agreement.setVisibility(type==1?View.VISIBLE:View.GONE);
        privacy.setVisibility(type==1?View.GONE:View.VISIBLE);

    }
}
