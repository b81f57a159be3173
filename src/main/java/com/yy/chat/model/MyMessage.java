/*
 * Plain holder for the fields read out of a custom element: two integer codes, the text content,
 * and toUser and chatUser as full UserVo records, all public and read by getters.
 */
package com.yy.chat.model;

import com.dasc.base_self_innovate.model.vo.UserVo;

/**
 * The JSON an IM message carries in its custom element.
 */
public class MyMessage {
    public int messageType;
    public int contentType;
    public String content;
    public UserVo toUser;
    public UserVo chatUser;

    public int getMessageType() {
        return messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public UserVo getToUser() {
        return toUser;
    }

    public UserVo getChatUser() {
        return chatUser;
    }
}
