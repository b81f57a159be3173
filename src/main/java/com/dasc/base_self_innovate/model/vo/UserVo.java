package com.dasc.base_self_innovate.model.vo;

import com.bellazo.videochat.entity.VC_UserEntity;

/**
 * A user as the server knows it: the profile plus membership and IM identity.
 */
public class UserVo extends VC_UserEntity {
    /**
     * 0: not a member.
     */
    public int vip;
    public long vipEndTime;
    public int userMode;
    public String imId;

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public int getUserMode() {
        return userMode;
    }

    public String getImId() {
        return imId;
    }
}
