/*
 * Holder for a sign-in answer: the user, the token section and a settings section of the same type
 * ConfigResponse uses. setUserVo lets a caller build one by hand, as the match tests do for a
 * login kept from an earlier start.
 */
package com.dasc.base_self_innovate.model;

import com.dasc.base_self_innovate.model.vo.UserVo;

/**
 * A sign-in: the user, the IM credentials and the settings that come with it.
 */
public class LoginResponse {
    public UserVo userVo;
    public UserTokenVo userTokenVo;
    public ConfigResponse.ConfigVo configVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public ConfigResponse.ConfigVo getConfigVo() {
        return configVo;
    }

    public void setConfigVo(ConfigResponse.ConfigVo configVo) {
        this.configVo = configVo;
    }

    /**
     * IM id and signature plus the session token, all strings that stay null until filled.
     */
    public static class UserTokenVo {
        public String imId;
        public String imSign;
        public String token;

        public String getImId() {
            return imId;
        }

        public String getImSign() {
            return imSign;
        }

        public String getToken() {
            return token;
        }
    }
}
