package com.dasc.base_self_innovate.model.vo;

/**
 * One user's detail, with whether the account is frozen.
 */
public class UserDetailResponse {
    public UserVo userVo;
    public boolean freeze;

    public UserDetailResponse(UserVo userVo, boolean freeze) {
        this.userVo = userVo;
        this.freeze = freeze;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public boolean isFreeze() {
        return freeze;
    }
}
