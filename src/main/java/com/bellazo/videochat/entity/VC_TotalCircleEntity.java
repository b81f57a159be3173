/*
 * Serializable wrapper that groups everything for one circle entry: the post itself, its resource
 * list, its topic and its author, each exposed through plain accessors.
 */
package com.bellazo.videochat.entity;

import java.io.Serializable;
import java.util.List;

public class VC_TotalCircleEntity implements Serializable {

    /**
     * Null until set, so code that loops over it must handle a missing list.
     */
    public List<VC_CircleResourceEntity> circleResourceVos;
    public VC_CircleEntity circleVo;
    public VC_TopicEntity topicVo;
    public VC_UserEntity userVo;

    public List<VC_CircleResourceEntity> getCircleResourceVos() {
        return circleResourceVos;
    }

    public void setCircleResourceVos(List<VC_CircleResourceEntity> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }

    public VC_CircleEntity getCircleVo() {
        return circleVo;
    }

    public void setCircleVo(VC_CircleEntity circleVo) {
        this.circleVo = circleVo;
    }

    public VC_TopicEntity getTopicVo() {
        return topicVo;
    }

    public void setTopicVo(VC_TopicEntity topicVo) {
        this.topicVo = topicVo;
    }

    public VC_UserEntity getUserVo() {
        return userVo;
    }

    public void setUserVo(VC_UserEntity userVo) {
        this.userVo = userVo;
    }
}
