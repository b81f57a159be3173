/*
 * Reads the app's own identity from the Context and the package manager.
 */
package com.common.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's name, package and version, from the package manager.
 */
public class AppInfo {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Callers get empty text here instead of an exception when the package can't be found.
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        // The label the user sees, taken from the manifest's application entry.
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }
}
