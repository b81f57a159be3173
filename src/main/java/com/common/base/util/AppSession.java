/*
 * Holds the config, the sign-in and the freeze flag in static fields, behind one shared instance.
 * getLoginResponse loads the saved sign-in lazily. Every sign-in change also sets AppConfig.token,
 * so the token in request fields follows the session. Config and freeze live only in memory for
 * this run.
 */
package com.common.base.util;

import com.common.base.config.AppConfig;
import com.dasc.base_self_innovate.model.ConfigResponse;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;
import com.dasc.base_self_innovate.model.vo.UserVo;

import base.lib.common.session.SessionStore;

/**
 * This run's config and sign-in. The sign-in is read from SessionStore on first use and kept
 * there on every change, so the next start signs the same user in again.
 */
public class AppSession {
    private static final AppSession INSTANCE = new AppSession();
    /**
     * Null until setConfig is called, so setConfig must run before getSwitchVo.
     */
    public static ConfigResponse config;
    public static LoginResponse loginResponse;
    public static boolean freeze;

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public static ConfigResponse getConfig() {
        return config;
    }

    public static void setConfig(ConfigResponse configResponse) {
        config = configResponse;
    }

    public static LoginResponse getLoginResponse() {
        if (loginResponse == null) {
            // After this load, later calls use the in-memory value and don't read the store again.
            use(SessionStore.load());
        }
        return loginResponse;
    }

    /**
     * Memory and the token are updated before the response is written to the store.
     */
    public static void setLoginResponse(LoginResponse response) {
        use(response);
        SessionStore.save(response);
    }

    private static void use(LoginResponse response) {
        loginResponse = response;
        // When there is no token object, the token is cleared to empty rather than keeping the
        // previous one.
        AppConfig.token = response.getUserTokenVo() == null ? "" : response.getUserTokenVo().getToken();
    }

    public static UserDetailResponse getUserDetail() {
        // Builds a new detail on each call from the signed-in user and the freeze flag last set.
        return new UserDetailResponse(getInstance().getUserVo(), freeze);
    }

    public static void setFreeze(boolean frozen) {
        freeze = frozen;
    }

    public UserVo getUserVo() {
        // Goes through getLoginResponse, so it may load the saved sign-in.
        return getLoginResponse().getUserVo();
    }

    public ConfigResponse.SwitchVo getSwitchVo() {
        return config.getSwitchVo();
    }

    public boolean isFreeze() {
        return freeze;
    }
}
