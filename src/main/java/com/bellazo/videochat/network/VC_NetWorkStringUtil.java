package com.bellazo.videochat.network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Replies travel Base64-encoded; this gives their JSON text back.
 */
public class VC_NetWorkStringUtil {
    public static String responseString(String content) {
        return new String(Base64.decode(content, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
