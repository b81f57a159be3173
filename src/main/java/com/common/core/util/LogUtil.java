/*
 * Writes debug lines to Logcat, every one under the tag videochat.
 */
package com.common.core.util;

import android.util.Log;

public class LogUtil {
    public static void log(String msg) {
        Log.d("videochat", msg);
    }
}
