/*
 * Builds the base form fields that presenters start their request maps from. It reads the session
 * user, the token from AppConfig, and the app's package and version.
 */
package com.bellazo.videochat.network;

import android.content.Context;

import com.common.base.config.AppConfig;
import com.common.base.util.AppInfo;
import com.common.base.util.AppSession;
import com.common.base.util.ClientPlatform;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dasc.base_self_innovate.model.vo.UserVo;

import java.util.HashMap;

public class CommonParams {
    /**
     * A new map of the fields every request carries; the signed-in user's id only when there is one.
     */
    public static HashMap<String, String> commonParams() {
        Context context = BaseApplication.getContext();
        HashMap<String, String> map = new HashMap<>();
        // getUserVo goes through AppSession.getLoginResponse, which loads the saved sign-in when
        // none is in memory, so the first call may read storage.
        UserVo user = AppSession.getInstance().getUserVo();
        if (user != null) {
            map.put("userId", String.valueOf(user.getUserId()));
        }
        map.put("token", AppConfig.token);
        map.put("packName", AppInfo.getPackageName(context));
        map.put("appVersion", AppInfo.getVersionName(context));
        // ANDROID's byte type, 1, is sent as the text "1".
        map.put("os", String.valueOf(ClientPlatform.ANDROID.getType()));
        return map;
    }
}
