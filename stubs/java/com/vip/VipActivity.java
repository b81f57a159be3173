package com.vip;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the VIP page of the billing module, which is not here: it shows the user as not a
 * member, since no purchase can be made.
 */
public class VipActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("会员：未开通");
        setContentView(text);
    }
}
