package com.common.base.config;

import android.content.Context;

import com.common.base.util.AppSession;
import com.yuwan.hetao.R;

/**
 * The app's settings. inviteCode and url (the two address-check addresses, comma-separated) come
 * from the resources; token is the signed-in user's, empty until a sign-in.
 */
public class AppConfig {
    public static String inviteCode = "";
    public static String url = "";
    public static String token = "";
    public static String staticUrl = "";

    public static void init(Context context) {
        inviteCode = context.getString(R.string.invite_code);
        url = context.getString(R.string.check_url);
        // reads the sign-in kept from an earlier start, and with it the token
        AppSession.getLoginResponse();
    }
}
