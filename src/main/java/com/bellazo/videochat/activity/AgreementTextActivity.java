/*
 * Shows one legal text screen whose header is the "title" extra. The same extra picks which of two
 * text views is visible, matching the exact strings VC_ClickLoginActivity sends for the user
 * agreement and the privacy policy. The back row just finishes.
 */
package com.bellazo.videochat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bellazo.videochat.base.VC_BaseActivity;
import com.yuwan.hetao.R;

public class AgreementTextActivity extends VC_BaseActivity {

    public TextView title;
    public TextView agreement;
    public TextView privacy;
    public LinearLayout back;
    public String titleS = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);

        fullScreen(this, true);

        title = findViewById(R.id.title);
        agreement = findViewById(R.id.agreement);
        privacy = findViewById(R.id.privacy);
        back = findViewById(R.id.back);

        init();
    }

    private void init() {
        titleS = getIntent().getStringExtra("title");

        title.setText(titleS);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Calling equals on the literal keeps a missing (null) title from throwing. Any title
        // other than the two known ones hides both texts and leaves only the header.
        agreement.setVisibility("用户协议".equals(titleS) ? View.VISIBLE : View.GONE);
        privacy.setVisibility("隐私政策".equals(titleS) ? View.VISIBLE : View.GONE);
    }
}
