/*
 * Saves the API base URL in private SharedPreferences and reads it back.
 */
package com.bellazo.videochat.geturl;

import android.content.Context;

import com.dasc.base_self_innovate.base_.BaseApplication;

public class VC_UrlValueUtils {

    public static final String API_URL_PREFERENCES = "API_URL_PREFERENCE";

    public static final String API_URL = "API_URL";

    public static String getApiUrl() {
        // Returns an empty string when no URL has been saved yet.
        return BaseApplication.getContext().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE).getString(API_URL, "");
    }

    public static void setApiUrl(String url) {
        // apply() updates the value in memory at once and writes it to disk in the background.
        BaseApplication.getContext().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE).edit().putString(API_URL, url).apply();
    }
}
