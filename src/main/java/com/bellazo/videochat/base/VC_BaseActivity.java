/*
 * Adds helpers to BaseActivity that its subclasses share: switching the status bar to translucent,
 * short toasts in the default spot or centered, and encoding request fields.
 */
package com.bellazo.videochat.base;

import android.app.Activity;
import android.util.Base64;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import com.bellazo.videochat.network.GsonUtil;
import com.dasc.base_self_innovate.base_.BaseActivity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class VC_BaseActivity extends BaseActivity {

    /**
     * Lays the screen under the status bar (translucent) or back beside it.
     */
    public void fullScreen(Activity activity, boolean isFullScreen) {
        if (isFullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showCustomToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        // Offsets of 0,0 put the toast exactly in the middle.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * A request's fields as the server reads them: the map's JSON, Base64-encoded.
     */
    public static String setParams(HashMap<String, String> map) {
        // Example: a map holding a=1 becomes {"a":"1"} in UTF-8, then eyJhIjoiMSJ9. NO_WRAP keeps
        // the result on one line with no newline.
        return Base64.encodeToString(GsonUtil.GsonToString(map).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
