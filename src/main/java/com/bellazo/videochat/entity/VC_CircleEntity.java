/*
 * Serializable record for one circle post: its id, author id, text, resource type, level and
 * counters. Several values come in pairs of a raw number and a display string: likes and likesStr,
 * comments and commentsStr, createTime and timeStr. The setters store each side separately and
 * never derive one from the other.
 */
package com.bellazo.videochat.entity;

import java.io.Serializable;

public class VC_CircleEntity implements Serializable {

    /**
     * Display text kept apart from the long comments count; nothing in this class keeps the two
     * consistent.
     */
    public String commentsStr;
    public String content;
    public long createTime;
    public long id;
    public long likes;
    public String likesStr;
    public int resourceType;
    public String timeStr;
    public long userId;
    public long comments;
    /**
     * Boxed, so it may be null; unboxing a null getCircleLevel() result into an int throws
     * NullPointerException.
     */
    public Integer circleLevel;
    public String circleLevelDesc;

    public Integer getCircleLevel() {
        return circleLevel;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public String getCircleLevelDesc() {
        return circleLevelDesc;
    }

    public void setCircleLevelDesc(String circleLevelDesc) {
        this.circleLevelDesc = circleLevelDesc;
    }

    public long getComments() {
        return comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public String getCommentsStr() {
        return commentsStr;
    }

    public void setCommentsStr(String commentsStr) {
        this.commentsStr = commentsStr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public String getLikesStr() {
        return likesStr;
    }

    public void setLikesStr(String likesStr) {
        this.likesStr = likesStr;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
